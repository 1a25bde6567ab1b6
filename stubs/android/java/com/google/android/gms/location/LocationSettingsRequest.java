// Stand-in for the Google Play location client, which needs Google Play services on the device;
// it works over the platform's android.location.LocationManager: see README, "Stand-ins".
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/** The requests whose needs the location settings must meet. */
public class LocationSettingsRequest {
    private final List<LocationRequest> locationRequests;

    private LocationSettingsRequest(List<LocationRequest> locationRequests) {
        this.locationRequests = locationRequests;
    }

    /**
     * The library's builder also has setAlwaysShow and setNeedBle, which this one lacks.
     */
    public static class Builder {
        private final List<LocationRequest> locationRequests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            locationRequests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(locationRequests);
        }
    }
}
