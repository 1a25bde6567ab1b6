package com.lanrador.check4me.core.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * A factory class for creating CoroutineWorker instances by class name. Instances of
 * UpdateLocationWorker additionally receive the LocationRequestWorker.
 *
 * @property locationRequestWorker The instance of LocationRequestWorker to be used by the UpdateLocationWorker.
 */
class UpdateLocationWorkerFactory(private val locationRequestWorker: LocationRequestWorker) : WorkerFactory() {

    /**
     * Creates a new Worker instance given the worker's class name and parameters.
     *
     * @param appContext The application context required by the worker.
     * @param workerClassName The class name of the worker to be created.
     * @param workerParameters The set of parameters that can be passed to the worker.
     *
     * @return The newly created Worker instance.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        // Any other worker, such as WorkManager's own, is left to the default factory (null). A
        // CoroutineWorker must declare a (Context, WorkerParameters) constructor.
        val workerClass = Class.forName(workerClassName)
        if (!CoroutineWorker::class.java.isAssignableFrom(workerClass)) return null
        return workerClass.asSubclass(CoroutineWorker::class.java)
            .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java).newInstance(appContext, workerParameters)
            .apply {
                // Only UpdateLocationWorker gets the shared LocationRequestWorker. It is assigned
                // after construction, so its constructor cannot use it.
                if (this is UpdateLocationWorker) {
                    this.locationRequestWorker = this@UpdateLocationWorkerFactory.locationRequestWorker
                }
            }
    }
}
