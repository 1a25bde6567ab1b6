/*
 * Exposes the stored profile user to data binding and forwards profile edits and authenticated
 * requests to the injected DataStore, which does the storage and network work. getUser goes back
 * to DataStore on every call, so each method sees whichever user DataStore holds at that moment.
 * The four request methods take the token from that user and return DataStore's observable
 * unchanged, so subscription and threading are left to the caller.
 */
package com.lanrador.check4me.core.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.belsaren.app.core.api.models.editprofile.EditProfileResponse
import com.belsaren.app.core.api.models.uploadprofilepicture.UploadProfilePictureResponse
import com.lanrador.check4me.core.api.models.editprofile.EditProfileRequest
import com.lanrador.check4me.core.api.models.profile.FetchProfileResponse
import com.lanrador.check4me.core.api.models.profile.updatepassword.UpdatePasswordRequest
import com.lanrador.check4me.core.api.models.profile.updatepassword.UpdatePasswordResponse
import com.lanrador.check4me.core.database.DataStore
import com.lanrador.check4me.core.database.models.User

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.Retrofit

import rx.Observable

class ProfileViewModel @Inject constructor(
        val dataStore: DataStore,
        var retrofit: Retrofit) : BaseObservable() {

    @Bindable
    fun getUser(): User = dataStore.getUser()

    fun updateUser(email: String, phone: String, age: String, verifications: String, contributions: String, state: String, photoUrl: String) {
        dataStore.updateUser(email, phone, age, verifications, contributions, state, photoUrl)
    }

    fun updateUserPoints(points: Int) {
        // The email comes from the currently stored user, and an empty string is passed instead
        // when that user's email is null.
        dataStore.updateUserPoints(points, dataStore.getUser().email ?: "")
    }

    fun updateUserVerificationsAndContributions(email: String, verifications: String, contributions: String) {
        dataStore.updateUserVerificationsAndContributions(email, verifications, contributions)
    }

    fun updatePassword(updatePasswordRequest: UpdatePasswordRequest): Observable<Response<UpdatePasswordResponse>> {
        // The token is read as soon as this method is called, so a stored user with a null token
        // throws NullPointerException here rather than signalling an error through the returned
        // observable. The same precondition holds for the three request methods below.
        return dataStore.updatePassword(getUser().token!!, updatePasswordRequest)
    }

    fun uploadProfilePicture(file: MultipartBody.Part): Observable<Response<UploadProfilePictureResponse>> {
        return dataStore.uploadProfilePicture(getUser().token!!, file)
    }

    fun editProfile(editProfileRequest: EditProfileRequest): Observable<Response<EditProfileResponse>> {
        return dataStore.editProfile(getUser().token!!, editProfileRequest)
    }

    fun getCurrentUser(): Observable<Response<FetchProfileResponse>> {
        return dataStore.getCurrentUser(getUser().token!!)
    }

    fun saveUser(user: User) {
        dataStore.saveUser(user)
    }

    fun deleteAllUsers() {
        dataStore.deleteAllUsers()
    }


}
