/*
 * Declares Retrofit endpoints for account access: login, registration, OTP activation, password
 * reset, resending the activation email and storing a device token. Each method serializes its
 * request model as the body and returns an RxJava Observable of the raw Retrofit Response. Non-2xx
 * statuses therefore arrive as emitted values that the caller must check, and only transport
 * failures become errors. Only updateDeviceToken sends an Authorization header. Paths are relative
 * to the base URL of the Retrofit instance that creates the service.
 */
package com.lanrador.check4me.core.api.services

import com.lanrador.check4me.core.api.models.auth.forgotpassword.ForgotPasswordRequest
import com.lanrador.check4me.core.api.models.auth.forgotpassword.ForgotPasswordResponse
import com.lanrador.check4me.core.api.models.auth.resetpassword.ResetPasswordRequest
import com.lanrador.check4me.core.api.models.auth.resetpassword.ResetPasswordResponse
import com.lanrador.check4me.core.api.models.auth.token.UpdateDeviceTokenRequest
import com.lanrador.check4me.core.api.models.auth.token.UpdateDeviceTokenResponse
import com.lanrador.check4me.core.api.models.login.LoginRequest
import com.lanrador.check4me.core.api.models.login.LoginResponse
import com.lanrador.check4me.core.api.models.otp.OtpResponse
import com.lanrador.check4me.core.api.models.otp.request.OtpRequest
import com.lanrador.check4me.core.api.models.register.RegisterRequest
import com.lanrador.check4me.core.api.models.register.RegisterResponse
import com.lanrador.check4me.core.api.models.resendactivation.ResendActivationRequest
import com.lanrador.check4me.core.api.models.resendactivation.ResendActivationResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

import rx.Observable

interface AuthService {


    /**
     * The HTTP call is made only when the returned Observable is subscribed, and it is made again
     * on each new subscription.
     */
    @POST("user/login")
    fun loginUser(
        @Body loginRequest: LoginRequest
    ): Observable<Response<LoginResponse>>


    @POST("user/register")
    fun registerUser(
        @Body registerRequest: RegisterRequest
    ): Observable<Response<RegisterResponse>>

    /**
     * The authorization string is sent verbatim as the header value, so any scheme prefix it needs
     * must already be part of it.
     */
    @PUT("user/deviceToken")
    fun updateDeviceToken(
        @Header("Authorization") authorization: String,
        @Body updateDeviceTokenRequest: UpdateDeviceTokenRequest
    ): Observable<Response<UpdateDeviceTokenResponse>>

    @POST("user/activate")
    fun activateUser(
        @Body otpRequest: OtpRequest
    ): Observable<Response<OtpResponse>>

    @POST("user/forgotpassword")
    fun sendResetPasswordOtp(
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): Observable<Response<ForgotPasswordResponse>>

    @POST("user/resetpassword")
    fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Observable<Response<ResetPasswordResponse>>

    @POST("user/confirm/email")
    fun resendActivationEmail(
        @Body resendActivationRequest: ResendActivationRequest
    ): Observable<Response<ResendActivationResponse>>

}
