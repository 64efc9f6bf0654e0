// Stand-in for Firebase Cloud Messaging, whose push servers and Google Play services cannot be had here.
// A push message, made from the extras that the push service delivers; getData() is its data payload.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            this.data.put(key, bundle.getString(key));
        }
    }

    public Map<String, String> getData() {
        return this.data;
    }
}
