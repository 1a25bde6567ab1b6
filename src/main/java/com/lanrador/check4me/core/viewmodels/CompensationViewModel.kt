/*
 * Gives compensation screens the stored user and the network calls for listing compensation
 * requests, fetching allowed banks and submitting cash or recharge requests, all delegated to
 * DataStore.
 */
package com.lanrador.check4me.core.viewmodels

import androidx.lifecycle.ViewModel

import com.lanrador.check4me.core.api.models.compensation.CompensationResponse
import com.lanrador.check4me.core.api.models.compensation.banks.GetBanksResponse
import com.lanrador.check4me.core.api.models.compensation.rechargerequest.CompensationRequestRequestRecharge
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestRequestCash
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestResponse
import com.lanrador.check4me.core.database.DataStore
import com.lanrador.check4me.core.database.models.User

import javax.inject.Inject

import retrofit2.Response
import retrofit2.Retrofit

import rx.Observable

class CompensationViewModel @Inject constructor(val dataStore: DataStore, var retrofit: Retrofit) :
    ViewModel() {

    /**
     * Returns DataStore's stored user record as is.
     */
    fun getUser() : User {
        return dataStore.getUser()
    }

    fun compensationRequests(): Observable<Response<CompensationResponse>> {
        // Reads the stored user on each call and forces its token with !!, so with no saved token
        // this throws NullPointerException before any request is made.
        return dataStore.compensationRequests(dataStore.getUser().token!!)
    }

    fun allowedBanks(): Observable<Response<GetBanksResponse>> {
        // A DataStore call that takes no token.
        return dataStore.getAllowedBanks()
    }

    fun sendCashRequest(compensationRequestRequestCash: CompensationRequestRequestCash): Observable<Response<CompensationRequestResponse>> {
        // Same token rule as compensationRequests; the request body is passed through unchanged.
        return dataStore.sendCashRequest(dataStore.getUser().token!!, compensationRequestRequestCash)
    }

    fun sendRechargeRequest(compensationRequestRequestRecharge: CompensationRequestRequestRecharge): Observable<Response<CompensationRequestResponse>> {
        return dataStore.sendRechargeRequest(dataStore.getUser().token!!, compensationRequestRequestRecharge)
    }
}
