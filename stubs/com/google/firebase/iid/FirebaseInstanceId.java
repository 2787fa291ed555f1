// Stand-in for Firebase Instance ID (com.google.firebase.iid), the device's FCM registration. The served
// 21.x package needs firebase-installations and Google Play services, and gets its token from Google's
// server, none of which is here. Its token is the one FCM keeps on the device for the default app's sender
// (FCM's store, "com.google.android.gms.appid", where FCM puts a new token before it hands it to the app's
// messaging service, onNewToken), so after a refresh it reports the new one; with none kept yet, it makes
// one and keeps it there.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The app's current registration token. */
    public synchronized String getToken() {
        FirebaseApp app = FirebaseApp.getInstance();
        SharedPreferences store = app.getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String key = "|T|" + app.getOptions().getGcmSenderId() + "|*";
        if (!store.contains(key)) {
            store.edit().putString(key, UUID.randomUUID().toString()).apply();
        }
        String kept = store.getString(key, "");
        try {
            // FCM keeps an entry as JSON (token, app version, time), an older one as the token alone.
            return kept.startsWith("{") ? new JSONObject(kept).getString("token") : kept;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token for a sender and scope: the app has one token, whoever asks. */
    public String getToken(String authorizedEntity, String scope) {
        return getToken();
    }

    public Task<InstanceIdResult> getInstanceId() {
        String current = getToken();
        return Tasks.forResult(() -> current);
    }
}
