/*
 * Receives Firebase Cloud Messaging callbacks; incoming messages get only the default handling,
 * and a new token is logged without its value.
 */
package com.mobile.banglarbhumi;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        Log.d("Refreshed token: ", "new token received");
        super.onNewToken(token);
    }
}
