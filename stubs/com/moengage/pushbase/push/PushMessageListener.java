// Stand-in for the MoEngage push module's PushMessageListener (com.moengage.pushbase.push), which
// no registry serves. Apps extend it; the callbacks keep the minified names the app overrides:
// v is told of a received MoEngage notification, q handles the click on one by opening the app
// with the notification's data and its link (moe_webUrl, else gcm_webUrl) as the intent's data, where
// the splash reads links, and i receives a payload as a string.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.moe.pushlibrary.utils.ImageUtils;

public class PushMessageListener {
    /** Called with a push payload as a string. */
    public void i(Context context, String payload) {
    }

    /** Handles a click on a notification: opens the app with the notification's data and link. */
    public void q(Activity activity, Bundle payload) {
        Intent intent = ImageUtils.getRedirectIntent(activity);
        intent.putExtras(payload);
        String link = payload.getString("moe_webUrl", payload.getString("gcm_webUrl"));
        if (link != null && !link.isEmpty()) {
            intent.setData(Uri.parse(link));
        }
        activity.startActivity(intent);
    }

    /** Called when a MoEngage notification is received. */
    public void v(Context context, Bundle payload) {
    }
}
