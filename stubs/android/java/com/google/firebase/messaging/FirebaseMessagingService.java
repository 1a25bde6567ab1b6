// Stand-in for the Firebase client (messaging service), which needs Google Play services and
// Google's servers: see README, "Stand-ins".
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service: an intent with ACTION_NEW_TOKEN and the token under EXTRA_TOKEN is handed to
 * onNewToken, the way the platform hands a new push token to the app.
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
        }
        return START_NOT_STICKY;
    }

    /**
     * Only token changes arrive here; the library's service also delivers messages through
     * onMessageReceived, which this stub lacks.
     */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
