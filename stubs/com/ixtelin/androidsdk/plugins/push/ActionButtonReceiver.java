// Stand-in for the Ixtelin push plugin's action button receiver (com.ixtelin.androidsdk.plugins.push),
// which no registry serves: a tapped button closes its notification and opens the button's
// activity with the notification id and button name, which NotificationOpenTracker reports as the
// open.
package com.ixtelin.androidsdk.plugins.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

public class ActionButtonReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManagerCompat.from(context).cancel(intent.getIntExtra("apx_notification_id", 0));
        String activity = intent.getStringExtra("activity");
        if (activity == null || activity.isEmpty()) {
            return;
        }
        Intent open = new Intent().setClassName(context, activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("notification_id", intent.getStringExtra("notification_id"))
                .putExtra("apx_action_name", intent.getStringExtra("apx_action_name"));
        try {
            context.startActivity(open);
        } catch (Exception ignored) {
            // An activity that the app does not have leaves the notification closed only.
        }
    }
}
