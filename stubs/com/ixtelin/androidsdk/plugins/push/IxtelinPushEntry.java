// Stand-in for the Ixtelin push plugin's FCM entry (com.ixtelin.androidsdk.plugins.push), which no
// registry serves: the app's messaging service hands it each message; one that carries the plugin's
// notification id ("nid") is the plugin's, and PushNotificationManager shows it.
package com.ixtelin.androidsdk.plugins.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class IxtelinPushEntry {

    private IxtelinPushEntry() {
    }

    /** Whether the message was the plugin's (and so handled here). */
    public static boolean handleMessage(Context context, RemoteMessage message) {
        if (!message.getData().containsKey("nid")) {
            return false;
        }
        new PushNotificationManager().handleMessage(message, context);
        return true;
    }
}
