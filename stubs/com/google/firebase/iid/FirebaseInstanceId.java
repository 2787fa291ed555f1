// Stand-in for Firebase Instance ID (com.google.firebase.iid), the device's FCM registration. The served
// 21.x package needs a configured FirebaseApp, firebase-installations and Google Play services, and gets
// its token from Google's server, none of which is here. This makes the app's token on the device the
// first time it is asked for and keeps it for the process; FCM hands that token to the app's messaging
// service (onNewToken).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The app's registration token, made on first use. */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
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
