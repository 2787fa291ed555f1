// Stand-in for the MoEngage push module's PushHandler (com.moengage.pushbase), which no registry
// serves. A MoEngage payload (its "push_from" is "moengage") goes to the notification inbox and to
// the app's listener; others are ignored. No notification is drawn.
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.pushbase.push.PushIntentHelper;

public final class PushHandler {
    private static final PushHandler INSTANCE = new PushHandler();

    public static PushHandler getInstance() {
        return INSTANCE;
    }

    public boolean isFromMoEngagePlatform(Bundle payload) {
        return payload != null && "moengage".equals(payload.getString("push_from"));
    }

    public void handlePushPayload(Context context, Bundle payload) {
        if (!isFromMoEngagePlatform(payload)) {
            Logger.v("PushHandler handlePushPayload() : not a MoEngage payload, ignored");
            return;
        }
        PushIntentHelper.writeToInbox(context, payload);
        MoEPushHelper.getInstance().getMessageListener().v(context, payload);
    }
}
