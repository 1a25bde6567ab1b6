// Stand-in for the Firebase client (Firebase instance id), which needs Google Play services and
// Google's servers: see README, "Stand-ins".
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Makes the instance id and its push token on this device, once per process, and answers them
 * through an already completed task.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    /**
     * The library keeps the id across app restarts, but here every process makes a new one.
     */
    private final String id = UUID.randomUUID().toString();
    private final String token = id + ":" + UUID.randomUUID();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
