// Stand-in for the Google Play location client, which needs Google Play services on the device;
// it works over the platform's android.location.LocationManager: see README, "Stand-ins".
package com.google.android.gms.location;

import android.content.Context;

/** Entry point to the location clients. */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
