/*
 * Wraps the app's Retrofit service interfaces for auth, profile, compensation, tasks and
 * submissions behind one injectable store. Every method forwards its arguments unchanged to one
 * service call and returns that call's rx.Observable, which emits the raw Retrofit Response. Every
 * method except submitCoord adds subscribeOn(io) and observeOn(main thread), so the HTTP work runs
 * off the UI thread and results come back on it. Token-taking methods get the token from the
 * caller on every call, because the store keeps no session state. The only shared state is the
 * five service proxies built once at construction.
 */
package com.lanrador.check4me.core.database

import com.belsaren.app.core.api.models.editprofile.EditProfileResponse
import com.belsaren.app.core.api.models.uploadprofilepicture.UploadProfilePictureResponse
import com.belsaren.app.core.api.models.verify.VerifyRequest
import com.belsaren.app.core.api.models.verify.VerifyResponse
import com.lanrador.check4me.core.api.models.auth.forgotpassword.ForgotPasswordRequest
import com.lanrador.check4me.core.api.models.auth.forgotpassword.ForgotPasswordResponse
import com.lanrador.check4me.core.api.models.auth.resetpassword.ResetPasswordRequest
import com.lanrador.check4me.core.api.models.auth.resetpassword.ResetPasswordResponse
import com.lanrador.check4me.core.api.models.auth.token.UpdateDeviceTokenRequest
import com.lanrador.check4me.core.api.models.auth.token.UpdateDeviceTokenResponse
import com.lanrador.check4me.core.api.models.compensation.CompensationResponse
import com.lanrador.check4me.core.api.models.compensation.banks.GetBanksResponse
import com.lanrador.check4me.core.api.models.compensation.rechargerequest.CompensationRequestRequestRecharge
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestRequestCash
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestResponse
import com.lanrador.check4me.core.api.models.editprofile.EditProfileRequest
import com.lanrador.check4me.core.api.models.login.LoginRequest
import com.lanrador.check4me.core.api.models.login.LoginResponse
import com.lanrador.check4me.core.api.models.otp.OtpResponse
import com.lanrador.check4me.core.api.models.otp.request.OtpRequest
import com.lanrador.check4me.core.api.models.profile.FetchProfileResponse
import com.lanrador.check4me.core.api.models.profile.updatepassword.UpdatePasswordRequest
import com.lanrador.check4me.core.api.models.profile.updatepassword.UpdatePasswordResponse
import com.lanrador.check4me.core.api.models.register.RegisterRequest
import com.lanrador.check4me.core.api.models.register.RegisterResponse
import com.lanrador.check4me.core.api.models.resendactivation.ResendActivationRequest
import com.lanrador.check4me.core.api.models.resendactivation.ResendActivationResponse
import com.lanrador.check4me.core.api.models.submissions.SubmissionsRequest
import com.lanrador.check4me.core.api.models.submissions.SubmissionsResponse
import com.lanrador.check4me.core.api.models.submissions.start.StartSubmissionRequest
import com.lanrador.check4me.core.api.models.submissions.start.StartSubmissionResponse
import com.lanrador.check4me.core.api.models.submissions.submit.SubmitSubmissionsResponse
import com.lanrador.check4me.core.api.models.submissions.upload.UploadSubmissionsResponse
import com.lanrador.check4me.core.api.models.task.TaskResponse
import com.lanrador.check4me.core.api.services.AuthService
import com.lanrador.check4me.core.api.services.CompensationService
import com.lanrador.check4me.core.api.services.ProfileService
import com.lanrador.check4me.core.api.services.SubmissionsService
import com.lanrador.check4me.core.api.services.TaskService
import com.lanrador.check4me.core.worker.Coord
import com.lanrador.check4me.core.worker.CoordResponse

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.Retrofit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The injected Retrofit must have a call adapter that can produce rx.Observable, because every
 * service method used here returns one.
 */
class OnlineStore @Inject constructor(retrofit: Retrofit) {

    /**
     * Each proxy is made once per store and reuses the Retrofit's base URL, HTTP client and
     * converters. All five services therefore hit the same server with the same interceptors.
     */
    private val authService: AuthService = retrofit.create(AuthService::class.java)
    private val profileService: ProfileService = retrofit.create(ProfileService::class.java)
    private val compensationService: CompensationService = retrofit.create(CompensationService::class.java)
    private val taskService: TaskService = retrofit.create(TaskService::class.java)
    private val submissionsService: SubmissionsService = retrofit.create(SubmissionsService::class.java)

    /**
     * This is the pattern every other scheduled method repeats. Nothing is sent until someone
     * subscribes, and each new subscription sends a fresh request. Because the element type is
     * Response<T>, a non-2xx reply such as 401 arrives in onNext, so callers must check
     * isSuccessful. Only transport or parsing failures reach onError.
     */
    fun loginUser(loginRequest: LoginRequest): Observable<Response<LoginResponse>> {
        return authService.loginUser(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The token is passed through exactly as given. The store never reads, formats or caches it,
     * so the caller must supply it in the exact form the service expects.
     */
    fun updateToken(
        token: String,
        updateDeviceTokenRequest: UpdateDeviceTokenRequest
    ): Observable<Response<UpdateDeviceTokenResponse>> {
        return authService.updateDeviceToken(token, updateDeviceTokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches tasks with the caller's token. If the token is expired, this comes back as an
     * unsuccessful Response in onNext, not as an error.
     */
    fun fetchTask(token: String): Observable<Response<TaskResponse>> {
        return taskService.fetch(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Registration sends no token, as do login, both password-reset calls, activation, resending
     * activation and the bank list.
     */
    fun registerUser(registerRequest: RegisterRequest): Observable<Response<RegisterResponse>> {
        return authService.registerUser(registerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The store does not link this call to resetPassword. Any required order between the two calls
     * is enforced only by callers and the server.
     */
    fun sendResetPasswordOtp(forgotPasswordRequest: ForgotPasswordRequest): Observable<Response<ForgotPasswordResponse>> {
        return authService.sendResetPasswordOtp(forgotPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Observable<Response<ResetPasswordResponse>> {
        return authService.resetPassword(resetPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike resetPassword, this call goes through the profile service and needs an authenticated
     * token instead of a reset request.
     */
    fun updatePassword(token: String, updatePasswordRequest: UpdatePasswordRequest): Observable<Response<UpdatePasswordResponse>> {
        return profileService.updatePassword(token, updatePasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * Returns the submissions list for the token's user in one unpaged call. No request body is
     * sent.
     */
    fun getSubmissions(token: String): Observable<Response<SubmissionsResponse>> {
        return submissionsService.getSubmissions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The multipart part arrives fully built, so its form field name, file name and media type are
     * set by the caller, not here. Apart from the endpoint, this method matches
     * uploadVideoSubmissions exactly.
     */
    fun uploadFileSubmissions(token: String, upload: MultipartBody.Part): Observable<Response<UploadSubmissionsResponse>> {
        return submissionsService.uploadPhoto(token, upload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same part type and response type as the photo upload. Only the service method
     * differs, so sending a photo part here is not checked by the store.
     */
    fun uploadVideoSubmissions(token: String, upload: MultipartBody.Part): Observable<Response<UploadSubmissionsResponse>> {
        return submissionsService.uploadVideo(token, upload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Sends the completed submission payload. Whether uploads or startSubmission must come first
     * is decided by callers and the server, not by this store.
     */
    fun submitSubmissions(token: String, submissionsRequest: SubmissionsRequest): Observable<Response<SubmitSubmissionsResponse>> {
        return submissionsService.submitSubmission(token, submissionsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Account activation reuses the OTP request model and sends no token.
     */
    fun activateUser(otpRequest: OtpRequest): Observable<Response<OtpResponse>> {
        return authService.activateUser(otpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun resendActivationEmail(resendActivationRequest: ResendActivationRequest): Observable<Response<ResendActivationResponse>> {
        return authService.resendActivationEmail(resendActivationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the same multipart rules as the submission uploads, but goes through the profile
     * service.
     */
    fun uploadProfilePicture(token: String, file: MultipartBody.Part): Observable<Response<UploadProfilePictureResponse>> {
        return profileService.uploadProfilePicture(token,file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun editProfile(token: String, editProfileRequest: EditProfileRequest): Observable<Response<EditProfileResponse>> {
        return profileService.editProfile(token,editProfileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Callers can use this to check whether a stored token is still accepted: an unsuccessful
     * Response means the server rejected it.
     */
    fun getCurrentUser(token: String): Observable<Response<FetchProfileResponse>> {
        return profileService.getCurrentUser(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Lists the compensation requests for the token's user.
     */
    fun compensationRequests(token: String): Observable<Response<CompensationResponse>> {
        return compensationService.compensationRequests(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This is the only method here that takes no arguments at all.
     */
    fun getAllowedBanks(): Observable<Response<GetBanksResponse>> {
        return compensationService.getBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Cash and recharge requests use different request models but share
     * CompensationRequestResponse, so callers cannot tell them apart from the response type alone.
     */
    fun sendCashRequest(
        token: String,
        compensationRequestRequestCash: CompensationRequestRequestCash
    ): Observable<Response<CompensationRequestResponse>> {
        return compensationService.sendCashRequest(token, compensationRequestRequestCash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Same flow as sendCashRequest, with a different request model and service endpoint.
     */
    fun sendRechargeRequest(
        token: String,
        compensationRequestRequestRecharge: CompensationRequestRequestRecharge
    ): Observable<Response<CompensationRequestResponse>> {
        return compensationService.sendRechargeRequest(token, compensationRequestRequestRecharge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Verification goes through the compensation service with the caller's token.
     */
    fun verify(token: String, verifyRequest: VerifyRequest): Observable<Response<VerifyResponse>> {
        return compensationService.verify(token,verifyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    // No schedulers applied here; the caller decides where this runs.
    fun submitCoord(
        token: String,
        coord: Coord
    ): Observable<Response<CoordResponse>> {
        // Since there is no observeOn either, onNext and onError are not moved to the main thread
        // by this store. A subscriber that updates UI must switch threads itself.
        return submissionsService.submitCoords(token,coord)

    }

    /**
     * Scheduled the same way as the other submission calls.
     */
    fun startSubmission(
        token: String,
        startSubmissionRequest: StartSubmissionRequest
    ): Observable<Response<StartSubmissionResponse>> {
        return submissionsService.startSubmission(token,startSubmissionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }
}
