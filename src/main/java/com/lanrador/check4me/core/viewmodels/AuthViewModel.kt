/*
 * Exposes account operations to the UI by forwarding each request to the injected DataStore and
 * returning its Rx Observable of a Retrofit Response, so callers subscribe and inspect the outcome
 * themselves. Local user persistence goes through the same DataStore: saveUser flattens a
 * Check4MeUser into the stored record, and userExist checks for one. updateDeviceToken reads the
 * token back from that stored record, so it expects a user to have been saved first, for example
 * after a successful login.
 */
package com.lanrador.check4me.core.viewmodels

import androidx.lifecycle.ViewModel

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
import com.lanrador.check4me.core.database.DataStore
import com.lanrador.check4me.core.models.Check4MeUser

import javax.inject.Inject

import retrofit2.Response
import retrofit2.Retrofit

import rx.Observable

class AuthViewModel @Inject constructor(val dataStore: DataStore, var retrofit: Retrofit) :
    ViewModel() {

    /**
     * Delegates to DataStore to tell whether a user record is stored locally.
     */
    fun userExist(): Boolean {
        return dataStore.userExist()
    }

    /**
     * Nullable profile fields are stored as empty strings and missing points as 0, so the stored
     * record never holds null for those fields.
     */
    fun saveUser(user: Check4MeUser) {
        dataStore.saveUser(
            user.name,
            user.email,
            user.phoneNumber ?: "",
            user.token,
            user.blocked,
            user.country,
            user.dateOfBirth ?: "",
            user.gender ?: "",
            user.isProfileComplete,
            user.photoUrl ?: "",
            user.educationalLevel ?: "",
            user.locatedLGA ?: "",
            user.locatedState ?: "",
            user.profession ?: "",
            user.role,
            user.points ?: 0
        )
    }


    /**
     * Like the other request methods here, this returns DataStore's Observable unchanged; status
     * codes and error bodies are left to the subscriber.
     */
    fun loginUser(loginRequest: LoginRequest): Observable<Response<LoginResponse>> {
        return dataStore.loginUser(loginRequest)
    }

    /**
     * Takes the token from the stored user; if none is saved, an empty string is sent in its
     * place, so the call goes ahead without a token instead of throwing.
     */
    fun updateDeviceToken(updateDeviceTokenRequest: UpdateDeviceTokenRequest): Observable<Response<UpdateDeviceTokenResponse>> {
        val token = dataStore.getUser().token
        if (token == null) {
            return dataStore.updateToken("", updateDeviceTokenRequest)
        } else {
            return dataStore.updateToken(token, updateDeviceTokenRequest)
        }
    }

    fun registerUser(registerRequest: RegisterRequest): Observable<Response<RegisterResponse>> {
        return dataStore.registerUser(registerRequest)
    }

    fun activateUser(otpRequest: OtpRequest): Observable<Response<OtpResponse>> {
        return dataStore.activateUser(otpRequest)
    }

    fun resendActivationEmail(resendActivationRequest: ResendActivationRequest): Observable<Response<ResendActivationResponse>> {
        return dataStore.resendActivationEmail(resendActivationRequest)
    }

    fun sendResetPasswordOtp(forgotPasswordRequest: ForgotPasswordRequest): Observable<Response<ForgotPasswordResponse>> {
        return dataStore.sendResetPasswordOtp(forgotPasswordRequest)
    }

    fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Observable<Response<ResetPasswordResponse>> {
        return dataStore.resetPassword(resetPasswordRequest)
    }
}
