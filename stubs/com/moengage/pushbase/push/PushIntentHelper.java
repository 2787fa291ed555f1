// Stand-in for the MoEngage push module's PushIntentHelper (com.moengage.pushbase.push), which no
// registry serves: the notification inbox, kept in memory, one message per campaign id, and the
// intents a notification's clicks start.
package com.moengage.pushbase.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import com.moe.pushlibrary.models.PromotionalMessage;
import com.moengage.pushbase.activities.PushTracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PushIntentHelper {
    private static final Map<String, PromotionalMessage> INBOX = new LinkedHashMap<>();
    private static final List<Bundle> STORED = new ArrayList<>();
    private static long nextId = 1;

    private PushIntentHelper() {
    }

    /** Adds the message to the inbox, replacing one with the same campaign id. */
    public static synchronized void writeToInbox(Context context, Bundle payload) {
        JSONObject details = new JSONObject();
        for (String key : payload.keySet()) {
            try {
                details.put(key, JSONObject.wrap(payload.get(key)));
            } catch (JSONException e) {
                return;
            }
        }
        String campaignId = payload.getString("gcm_campaign_id", String.valueOf(nextId));
        INBOX.put(campaignId, new PromotionalMessage(nextId++, details));
    }

    /** Keeps the payload of a shown message. */
    public static synchronized void storeMessage(Context context, Bundle payload) {
        STORED.add(new Bundle(payload));
    }

    /** The intent a click on the notification starts: the click tracker, with the payload. */
    public static Intent getNotificationIntent(Context context, Bundle payload, int requestCode) {
        return trackerIntent(context, payload, "ACTION_NOTIFICATION_CLICKED", requestCode);
    }

    /** The intent a "remind later" button starts. */
    public static Intent getRemindLaterIntent(Context context, Bundle payload, int requestCode) {
        return trackerIntent(context, payload, "ACTION_REMIND_LATER", requestCode);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Each request code gets its own action, so the pending intents of two notifications differ. */
    private static Intent trackerIntent(Context context, Bundle payload, String action, int requestCode) {
        Intent intent = new Intent(context, PushTracker.class);
        intent.setAction(action + requestCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(payload);
        return intent;
    }
}
