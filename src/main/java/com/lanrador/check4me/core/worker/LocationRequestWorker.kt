/*
 * Asks the Play services settings client whether the high-accuracy request below can be served.
 * Success needs no action. A resolvable failure shows the system dialog over MainActivity, and the
 * answer reaches that activity's onActivityResult with REQUEST_LOCATION_SERVICES.
 * UpdateLocationWorker also reaches the activity through this object.
 */
package com.lanrador.check4me.core.worker

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.lanrador.check4me.screens.main.MainActivity

/**
 * Checks that location services are on, so the background location upload has fixes to send.
 * When they are off the user is asked to turn them on; the answer comes back under a request code
 * of its own, so it does not resume a task's submission.
 */
class LocationRequestWorker(val activity: MainActivity) {

    private val locationRequest: LocationRequest =
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    fun createLocationRequest() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        // Needs an activity that is still running; a failed launch is caught
                        // below.
                        exception.startResolutionForResult(activity, REQUEST_LOCATION_SERVICES)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
    }

    companion object {
        const val REQUEST_LOCATION_SERVICES = 5
    }
}
