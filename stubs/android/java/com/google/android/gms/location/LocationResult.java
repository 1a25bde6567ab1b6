// Stand-in for the Google Play location client, which needs Google Play services on the device;
// it works over the platform's android.location.LocationManager: see README, "Stand-ins".
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** The fixes of one delivery, oldest first. */
public class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /**
     * The library also offers getLastLocation(), but this stub has only the list.
     */
    public List<Location> getLocations() {
        return locations;
    }
}
