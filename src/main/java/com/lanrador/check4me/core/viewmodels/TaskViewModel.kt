/*
 * Passes task fetching straight through to the injected DataStore. Unlike the other view models,
 * this class reads no user or token itself.
 */
package com.lanrador.check4me.core.viewmodels

import androidx.lifecycle.ViewModel

import com.lanrador.check4me.core.api.models.task.TaskResponse
import com.lanrador.check4me.core.database.DataStore

import javax.inject.Inject

import retrofit2.Response
import retrofit2.Retrofit

import rx.Observable

class TaskViewModel @Inject constructor(val dataStore: DataStore, var retrofit: Retrofit) : ViewModel() {

    fun fetchTask(): Observable<Response<TaskResponse>> {
        return dataStore.fetchTask()
    }
}
