// Stand-in for the MoEngage push module's PushTracker (com.moengage.pushbase.activities), which no
// registry serves: the screen a notification click opens. It tracks the click and hands the
// notification's data to the app's listener, which opens the app, then closes.
package com.moengage.pushbase.activities;

import android.app.Activity;
import android.os.Bundle;

import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.moengage.pushbase.MoEPushHelper;

public class PushTracker extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle payload = getIntent().getExtras();
        if (payload != null) {
            MoEHelper.getInstance(this).trackEvent("NOTIFICATION_CLICKED_MOE",
                    new PayloadBuilder().putAttribute("gcm_campaign_id", payload.getString("gcm_campaign_id")));
            MoEPushHelper.getInstance().getMessageListener().q(this, payload);
        }
        finish();
    }
}
