// Stand-in for the MoEngage push module's PushHandler (com.moengage.pushbase), which no registry
// serves. A MoEngage payload (its "push_from" is "moengage") goes to the notification inbox and to
// the app's listener, and is drawn: its title, message and summary (gcm_title, gcm_alert,
// gcm_subtext) on MoEngage's channel, a tap opening the click tracker; a payload with a template
// (moe_rich_push) is drawn by the rich-notification module when the app bundles it, as the SDK
// loads its optional modules. Others are ignored.
package com.moengage.pushbase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.moengage.core.Logger;
import com.moengage.core.SdkConfig;
import com.moengage.pushbase.handler.RichNotificationHandler;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.NotificationText;
import com.moengage.pushbase.model.PendingNotification;
import com.moengage.pushbase.push.PushIntentHelper;

public final class PushHandler {
    private static final PushHandler INSTANCE = new PushHandler();
    private static final String CHANNEL_ID = "moe_default_channel";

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
        showNotification(context, payload);
    }

    private void showNotification(Context context, Bundle bundle) {
        NotificationPayload payload = new NotificationPayload(bundle);
        payload.text = new NotificationText(bundle.getString("gcm_title"), bundle.getString("gcm_alert"), bundle.getString("gcm_subtext"));
        payload.campaignId = bundle.getString("gcm_campaign_id", "");
        payload.channelId = CHANNEL_ID;
        payload.isRichPush = bundle.containsKey("moe_rich_push");
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT));
        int id = payload.campaignId.hashCode();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(SdkConfig.getInstance().pushConfig.smallIcon)
                .setContentTitle(payload.text.title)
                .setContentText(payload.text.message)
                .setSubText(payload.text.summary)
                .setAutoCancel(true);
        if (payload.isRichPush) {
            buildTemplate(context, new PendingNotification(payload, builder, PushIntentHelper.getNotificationIntent(context, bundle, id), id));
        }
        // The template may have rewritten the payload's default action: the tap carries the payload as it now is.
        builder.setContentIntent(PendingIntent.getActivity(context, id, PushIntentHelper.getNotificationIntent(context, bundle, id),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
    }

    private static void buildTemplate(Context context, PendingNotification notification) {
        try {
            RichNotificationHandler handler = (RichNotificationHandler) Class.forName(
                    "com.moengage.richnotification.RichNotificationHandlerImpl").getDeclaredConstructor().newInstance();
            handler.buildTemplate(context, notification);
        } catch (ReflectiveOperationException e) {
            Logger.v("PushHandler buildTemplate() : rich notification module not present.");
        }
    }
}
