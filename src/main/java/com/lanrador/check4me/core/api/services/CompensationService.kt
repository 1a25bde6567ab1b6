/*
 * Declares Retrofit endpoints for compensation: submitting recharge or cash requests, listing the
 * caller's own requests, fetching banks and verifying information. Both submit methods post to the
 * same path and share a response type, so the two kinds of request differ only in the serialized
 * body. Each call returns an Observable of the raw Response, and the caller inspects its status.
 */
package com.lanrador.check4me.core.api.services

import com.belsaren.app.core.api.models.verify.VerifyRequest
import com.belsaren.app.core.api.models.verify.VerifyResponse
import com.lanrador.check4me.core.api.models.compensation.CompensationResponse
import com.lanrador.check4me.core.api.models.compensation.banks.GetBanksResponse
import com.lanrador.check4me.core.api.models.compensation.rechargerequest.CompensationRequestRequestRecharge
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestRequestCash
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import rx.Observable

interface CompensationService {

    @POST("compensation")
    fun sendRechargeRequest(
        @Header("Authorization") authorization: String,
        @Body compensationRequestRequestRecharge: CompensationRequestRequestRecharge
    ): Observable<Response<CompensationRequestResponse>>

    @POST("compensation")
    fun sendCashRequest(
        @Header("Authorization") authorization: String,
        @Body compensationRequestRequestCash: CompensationRequestRequestCash
    ): Observable<Response<CompensationRequestResponse>>

    /**
     * This is the only call in this service without an Authorization header, so the caller does
     * not need a token to make it.
     */
    @GET("banks")
    fun getBanks(): Observable<Response<GetBanksResponse>>

    @POST("information/verify")
    fun verify(
        @Header("Authorization") authorization: String,
        @Body verifyRequest: VerifyRequest
    ): Observable<Response<VerifyResponse>>

    @GET("compensation/me")
    fun compensationRequests(
        @Header("Authorization") authorization: String
    ): Observable<Response<CompensationResponse>>
}
