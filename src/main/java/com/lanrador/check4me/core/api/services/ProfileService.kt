/*
 * Declares Retrofit endpoints for the signed-in user's profile: reading it, changing the password,
 * editing details and uploading a picture. All four send the caller's Authorization header. Each
 * returns an Observable of the raw Response, so HTTP error statuses arrive as emitted values that
 * the caller must inspect.
 */
package com.lanrador.check4me.core.api.services

import com.belsaren.app.core.api.models.editprofile.EditProfileResponse
import com.belsaren.app.core.api.models.uploadprofilepicture.UploadProfilePictureResponse
import com.lanrador.check4me.core.api.models.editprofile.EditProfileRequest
import com.lanrador.check4me.core.api.models.profile.FetchProfileResponse
import com.lanrador.check4me.core.api.models.profile.updatepassword.UpdatePasswordRequest
import com.lanrador.check4me.core.api.models.profile.updatepassword.UpdatePasswordResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part

import rx.Observable

interface ProfileService {

    @GET("user/me")
    fun getCurrentUser(
        @Header("Authorization") authorization: String
    ):Observable<Response<FetchProfileResponse>>

    @PUT("user/password")
    fun updatePassword(
        @Header("Authorization") authorization: String,
        @Body updatePasswordRequest: UpdatePasswordRequest
    ): Observable<Response<UpdatePasswordResponse>>

    @Multipart
    @PUT("user/profile-picture")
    fun uploadProfilePicture(
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part
    ): Observable<Response<UploadProfilePictureResponse>>

    @PUT("user")
    fun editProfile(
        @Header("Authorization") authorization: String,
        @Body editProfileRequest: EditProfileRequest
    ): Observable<Response<EditProfileResponse>>
}
