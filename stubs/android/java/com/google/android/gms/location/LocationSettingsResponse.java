// Stand-in for the Google Play location client, which needs Google Play services on the device;
// it works over the platform's android.location.LocationManager: see README, "Stand-ins".
package com.google.android.gms.location;

/** The answer of a settings check that passed. */
public class LocationSettingsResponse {
}
