/*
 * Declares Retrofit endpoints for task submissions: listing the user's submissions, starting one,
 * posting a submission, uploading photos and videos, and reporting coordinates for a proximity
 * check. Each call sends the caller's Authorization header and returns an Observable of the raw
 * Response. uploadPhoto and uploadVideo share a response type and differ only in path, so the
 * caller chooses the endpoint by media kind.
 */
package com.lanrador.check4me.core.api.services

import com.lanrador.check4me.core.api.models.submissions.SubmissionsRequest
import com.lanrador.check4me.core.api.models.submissions.SubmissionsResponse
import com.lanrador.check4me.core.api.models.submissions.start.StartSubmissionRequest
import com.lanrador.check4me.core.api.models.submissions.start.StartSubmissionResponse
import com.lanrador.check4me.core.api.models.submissions.submit.SubmitSubmissionsResponse
import com.lanrador.check4me.core.api.models.submissions.upload.UploadSubmissionsResponse
import com.lanrador.check4me.core.worker.Coord
import com.lanrador.check4me.core.worker.CoordResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import rx.Observable

interface SubmissionsService {

    @GET("submission/me")
    fun getSubmissions(
        @Header("Authorization") authorization: String
    ): Observable<Response<SubmissionsResponse>>

    @POST("submission/start")
    fun startSubmission(
        @Header("Authorization") authorization: String,
        @Body startSubmissionRequest: StartSubmissionRequest
    ): Observable<Response<StartSubmissionResponse>>

    @POST("submission")
    fun submitSubmission(
        @Header("Authorization") authorization: String,
        @Body submissionsRequest: SubmissionsRequest
    ): Observable<Response<SubmitSubmissionsResponse>>

    @Multipart
    @POST("upload/photo")
    fun uploadPhoto(
        @Header("Authorization") authorization: String,
        @Part upload: MultipartBody.Part
    ): Observable<Response<UploadSubmissionsResponse>>

    @Multipart
    @POST("upload/video")
    fun uploadVideo(
        @Header("Authorization") authorization: String,
        @Part upload: MultipartBody.Part
    ): Observable<Response<UploadSubmissionsResponse>>

    /**
     * Each call posts a single Coord, so every location report is a separate request.
     */
    @POST("task/proximity")
    fun submitCoords(
        @Header("Authorization") authorization: String,
        @Body coord: Coord
    ): Observable<Response<CoordResponse>>
}
