/*
 * doWork takes everything from the MainActivity behind locationRequestWorker: the last fix from
 * its fused client, the token from its profile view model and Retrofit from its task view model.
 * It blocks on the location task and then on the Rx call, and succeeds only on a 2xx answer.
 */
package com.lanrador.check4me.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.lanrador.check4me.core.database.OnlineStore

/**
 * Periodic work: posts the device's last known location with the stored token to the proximity
 * check. Retries while there is no location worker, no fix or no successful answer.
 */
class UpdateLocationWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Set by UpdateLocationWorkerFactory after construction; its activity gives the location client,
     * the stored user and the app's Retrofit.
     */
    var locationRequestWorker: LocationRequestWorker? = null

    override suspend fun doWork(): Result {
        val activity = locationRequestWorker?.activity ?: return Result.retry()
        val location = Tasks.await(activity.fusedLocationClient.lastLocation) ?: return Result.retry()
        // Coord lists latitude first, then longitude; a null token is sent as an empty string.
        val response = OnlineStore(activity.taskViewModel.retrofit)
            .submitCoord(activity.profileViewModel.getUser().token ?: "", Coord(listOf(location.latitude, location.longitude)))
            .toBlocking().first()
        return if (response.isSuccessful) Result.success() else Result.retry()
    }
}
