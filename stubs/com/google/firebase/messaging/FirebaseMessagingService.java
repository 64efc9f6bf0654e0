// Stand-in for Firebase Cloud Messaging, whose push servers and Google Play services cannot be had here.
// The service that push messages and new tokens are handed to; the app overrides both methods.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
