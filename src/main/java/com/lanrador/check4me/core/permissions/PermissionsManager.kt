/*
 * Wraps the location permission check and request for the Activity it is given.
 */
package com.lanrador.check4me.core.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Checks and asks for the location permission. The answer comes back to the activity's
 * onRequestPermissionsResult under request code 4.
 */
class PermissionsManager @Inject constructor(val activity: Activity) {

    fun checkPermissionForLocation(): Boolean {
        // True only when fine location is granted; coarse location alone gives false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissionForLocation() {
        // Asks for fine and coarse together; if only coarse is granted, checkPermissionForLocation
        // still returns false.
        ActivityCompat.requestPermissions(activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 4)
    }
}
