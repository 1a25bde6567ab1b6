/*
 * Gives the rest of the app one entry point for user data. Local account state is sent to
 * OfflineStore, which is backed by Room, and server calls are sent to OnlineStore, each returning
 * an RxJava Observable that wraps a Retrofit Response. DataStore adds no caching, threading or
 * error handling and forwards arguments exactly as given, so subscribing, choosing schedulers and
 * checking response codes are left to the caller. Methods that need the auth token expect the
 * caller to pass it, except fetchTask, which reads it from the stored user.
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
import com.lanrador.check4me.core.database.models.User

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Response

import rx.Observable

/**
 * Both stores are injected through the constructor, so the graph must be able to build
 * OfflineStore and OnlineStore. The modules named for them are pulled in by
 * FirebaseMessagingServiceModule's includes.
 */
class DataStore @Inject constructor(
    private val offlineStore: OfflineStore,
    private val onlineStore: OnlineStore
) {

    fun getUser(): User {
        // Never returns null, because OfflineStore falls back to a default User when nothing is
        // stored. Use userExist() to tell a real account from that placeholder.
        return offlineStore.getUser()
    }

    fun saveUser(
        name: String,
        email: String,
        phone: String,
        token: String,
        blocked: Boolean,
        country: String,
        dateOfBirth: String,
        gender: String,
        isProfileComplete: Boolean,
        photoUrl: String,
        educationalLevel: String,
        locatedLGA: String,
        locatedState: String,
        profession: String,
        role: String,
        points: Int
    ) {
        // All sixteen arguments are forwarded by position, so their order must match
        // OfflineStore.saveUser exactly. Swapping two String parameters still compiles and
        // silently stores the values in the wrong fields.
        offlineStore.saveUser(
            name, email, phone, token, blocked, country, dateOfBirth, gender,
            isProfileComplete, photoUrl, educationalLevel, locatedLGA, locatedState, profession, role, points
        )
    }

    fun saveUser(user: User) {
        // An alternative to the sixteen-argument overload for when a complete User object is
        // already at hand.
        offlineStore.saveUser(user)
    }

    fun saveFresher() {
        offlineStore.saveFresher()
    }

    fun isFresher(): Boolean {
        return offlineStore.isFresher()
    }

    fun userExist(): Boolean {
        // The name differs from OfflineStore.userExists, but the call is a direct pass-through.
        return offlineStore.userExists()
    }

    fun deleteAllUsers() {
        // Clears stored users through RoomManager. If none remain afterwards, getUser() falls back
        // to the default User.
        offlineStore.deleteUsers()
    }

    fun updateUser(
        email: String,
        phone: String,
        age: String,
        verifications: String,
        contributions: String,
        state: String,
        photoUrl: String
    ) {
        // Seven positional values, starting with email, must keep the same order as
        // OfflineStore.updateUser. All of them are Strings, so a swap would not be caught at
        // compile time.
        offlineStore.updateUser(email, phone, age, verifications, contributions, state, photoUrl)
    }

    fun updateUserPoints(points: Int, email: String) {
        // Points are passed as an Int together with the email, and no token is involved.
        offlineStore.updateUserPoints(points, email)
    }

    fun updateUserVerificationsAndContributions(
        email: String,
        verifications: String,
        contributions: String
    ) {
        // A narrower update than updateUser: only the email and these two values are forwarded.
        offlineStore.updateUserVerificationsAndContributions(
            email,
            verifications,
            contributions
        )
    }

    /**
     * Online Functions
     */
    fun loginUser(loginRequest: LoginRequest): Observable<Response<LoginResponse>> {
        // No token is passed for login; the request goes to OnlineStore exactly as built by the
        // caller.
        return onlineStore.loginUser(loginRequest)
    }

    fun updateToken(
        token: String,
        updateDeviceTokenRequest: UpdateDeviceTokenRequest
    ): Observable<Response<UpdateDeviceTokenResponse>> {
        // The auth token is an explicit argument here and is not read from the stored user.
        return onlineStore.updateToken(token, updateDeviceTokenRequest)
    }

    fun fetchTask(): Observable<Response<TaskResponse>> {
        // This is the only online call that reads the token itself. It takes the token from
        // getUser(), which may be the default User, and substitutes an empty string when that
        // token is null, so the request is still sent without a saved session.
        return onlineStore.fetchTask(getUser().token ?: "")
    }

    fun registerUser(registerRequest: RegisterRequest): Observable<Response<RegisterResponse>> {
        // Like resendActivationEmail, sendResetPasswordOtp, resetPassword, activateUser and
        // getAllowedBanks, this call takes no token argument.
        return onlineStore.registerUser(registerRequest)
    }

    fun resendActivationEmail(resendActivationRequest: ResendActivationRequest): Observable<Response<ResendActivationResponse>> {
        return onlineStore.resendActivationEmail(resendActivationRequest)
    }

    fun sendResetPasswordOtp(forgotPasswordRequest: ForgotPasswordRequest): Observable<Response<ForgotPasswordResponse>> {
        return onlineStore.sendResetPasswordOtp(forgotPasswordRequest)
    }

    fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Observable<Response<ResetPasswordResponse>> {
        return onlineStore.resetPassword(resetPasswordRequest)
    }

    fun updatePassword(
        token: String,
        updatePasswordRequest: UpdatePasswordRequest
    ): Observable<Response<UpdatePasswordResponse>> {
        // Unlike resetPassword, this call requires the caller's auth token alongside the request
        // body.
        return onlineStore.updatePassword(token, updatePasswordRequest)
    }

    fun getSubmissions(token: String): Observable<Response<SubmissionsResponse>> {
        return onlineStore.getSubmissions(token)
    }

    fun uploadFileSubmissions(
        token: String,
        upload: MultipartBody.Part
    ): Observable<Response<UploadSubmissionsResponse>> {
        // Expects a ready-built MultipartBody.Part, so the caller must choose the part name and
        // media type. The file and video variants differ only in which OnlineStore method they
        // reach.
        return onlineStore.uploadFileSubmissions(token, upload)
    }

    fun uploadVideoSubmissions(
        token: String,
        upload: MultipartBody.Part
    ): Observable<Response<UploadSubmissionsResponse>> {
        return onlineStore.uploadVideoSubmissions(token, upload)
    }

    fun submitSubmissions(
        token: String,
        submissionsRequest: SubmissionsRequest
    ): Observable<Response<SubmitSubmissionsResponse>> {
        return onlineStore.submitSubmissions(token, submissionsRequest)
    }

    fun activateUser(otpRequest: OtpRequest): Observable<Response<OtpResponse>> {
        return onlineStore.activateUser(otpRequest)
    }

    fun uploadProfilePicture(
        token: String,
        file: MultipartBody.Part
    ): Observable<Response<UploadProfilePictureResponse>> {
        // Follows the same multipart pattern as the submission uploads, with the token passed
        // first.
        return onlineStore.uploadProfilePicture(token, file)
    }

    fun editProfile(
        token: String,
        editProfileRequest: EditProfileRequest
    ): Observable<Response<EditProfileResponse>> {
        return onlineStore.editProfile(token, editProfileRequest)
    }

    fun getCurrentUser(token: String): Observable<Response<FetchProfileResponse>> {
        // Fetches the profile from the server but does not save it. To keep getUser() current, the
        // caller must write the result back with saveUser or updateUser.
        return onlineStore.getCurrentUser(token)
    }

    fun compensationRequests(token: String): Observable<Response<CompensationResponse>> {
        return onlineStore.compensationRequests(token)
    }

    fun getAllowedBanks(): Observable<Response<GetBanksResponse>> {
        return onlineStore.getAllowedBanks()
    }

    fun sendCashRequest(
        token: String,
        compensationRequestRequestCash: CompensationRequestRequestCash
    ): Observable<Response<CompensationRequestResponse>> {
        // Cash and recharge requests share CompensationRequestResponse as their result type but
        // send different request bodies.
        return onlineStore.sendCashRequest(token, compensationRequestRequestCash)
    }

    fun sendRechargeRequest(
        token: String,
        compensationRequestRequestRecharge: CompensationRequestRequestRecharge
    ): Observable<Response<CompensationRequestResponse>> {
        return onlineStore.sendRechargeRequest(token, compensationRequestRequestRecharge)
    }

    fun verify(token: String, verifyRequest: VerifyRequest): Observable<Response<VerifyResponse>> {
        return onlineStore.verify(token, verifyRequest)
    }

    fun startSubmission(
        token: String,
        startSubmissionRequest: StartSubmissionRequest
    ): Observable<Response<StartSubmissionResponse>> {
        // startSubmission, the two uploads and submitSubmissions are independent pass-throughs.
        // DataStore enforces no order between them, so any sequence is up to the caller.
        return onlineStore.startSubmission(token, startSubmissionRequest)
    }
}
