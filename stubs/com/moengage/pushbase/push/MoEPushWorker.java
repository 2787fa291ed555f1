// Stand-in for the MoEngage push module's MoEPushWorker (com.moengage.pushbase.push), which no
// registry serves: the service a notification's intents start. A notification swiped away
// ("ACTION_NOTIFICATION_CLEARED") is tracked with its campaign id.
package com.moengage.pushbase.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;

public class MoEPushWorker extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "ACTION_NOTIFICATION_CLEARED".equals(intent.getAction())) {
            MoEHelper.getInstance(this).trackEvent("NOTIFICATION_CLEARED_MOE",
                    new PayloadBuilder().putAttribute("gcm_campaign_id", intent.getStringExtra("gcm_campaign_id")));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
