/*
 * Forwards submission requests to the injected DataStore, attaching the current user's token to
 * each one. The user property is a computed getter, so every call reads the stored user again
 * instead of keeping the one present at construction. Each method returns DataStore's observable
 * as is, and subscribing and threading are left to the caller.
 */
package com.lanrador.check4me.core.viewmodels

import androidx.lifecycle.ViewModel

import com.lanrador.check4me.core.api.models.submissions.SubmissionsRequest
import com.lanrador.check4me.core.api.models.submissions.SubmissionsResponse
import com.lanrador.check4me.core.api.models.submissions.start.StartSubmissionRequest
import com.lanrador.check4me.core.api.models.submissions.start.StartSubmissionResponse
import com.lanrador.check4me.core.api.models.submissions.submit.SubmitSubmissionsResponse
import com.lanrador.check4me.core.api.models.submissions.upload.UploadSubmissionsResponse
import com.lanrador.check4me.core.database.DataStore
import com.lanrador.check4me.core.database.models.User

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.Retrofit

import rx.Observable

class SubmissionsViewModel @Inject constructor(
        val dataStore: DataStore,
        var retrofit: Retrofit) : ViewModel() {

    /**
     * This property has no backing field, so a user saved or replaced in DataStore is picked up by
     * the next call here.
     */
    val user: User
        get() = dataStore.getUser()

    fun getSubmissions(): Observable<Response<SubmissionsResponse>> {
        // token!! is evaluated before DataStore is reached, so with a null token each of these
        // methods throws NullPointerException synchronously instead of emitting an error.
        return dataStore.getSubmissions(user.token!!)
    }

    /**
     * The file and video uploads both take an already built multipart part. They differ only in
     * which DataStore call receives it.
     */
    fun uploadFileSubmissions(upload: MultipartBody.Part): Observable<Response<UploadSubmissionsResponse>> {
        return dataStore.uploadFileSubmissions(user.token!!, upload)
    }

    fun uploadVideoSubmissions(upload: MultipartBody.Part): Observable<Response<UploadSubmissionsResponse>> {
        return dataStore.uploadVideoSubmissions(user.token!!, upload)
    }

    fun submitSubmissions(submissionsRequest: SubmissionsRequest): Observable<Response<SubmitSubmissionsResponse>> {
        return dataStore.submitSubmissions(user.token!!, submissionsRequest)
    }

    fun startSubmitSubmissions(startSubmissionRequest: StartSubmissionRequest): Observable<Response<StartSubmissionResponse>> {
        return dataStore.startSubmission(user.token!!, startSubmissionRequest)
    }
}
