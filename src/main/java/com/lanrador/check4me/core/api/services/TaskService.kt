/*
 * Declares one authorized Retrofit endpoint that fetches the caller's tasks as an Observable of
 * the raw Response.
 */
package com.lanrador.check4me.core.api.services

import com.lanrador.check4me.core.api.models.task.TaskResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

import rx.Observable

interface TaskService {

    @GET("task/user")
    fun fetch(
        @Header("Authorization") authorization: String
    ): Observable<Response<TaskResponse>>
}
