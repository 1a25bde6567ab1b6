// Stand-in for the Firebase client (Firebase instance id), which needs Google Play services and
// Google's servers: see README, "Stand-ins".
package com.google.firebase.iid;

/** The device's instance id and the push token made for it. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
