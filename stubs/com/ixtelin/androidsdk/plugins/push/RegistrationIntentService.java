// Stand-in for the Ixtelin push plugin's registration service (com.ixtelin.androidsdk.plugins.push),
// which no registry serves: started when the app comes to the foreground, it refreshes the FCM
// token that the plugin hands to the SDK.
package com.ixtelin.androidsdk.plugins.push;

import android.app.IntentService;
import android.content.Intent;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PushNotificationManager.refreshFcmToken();
    }
}
