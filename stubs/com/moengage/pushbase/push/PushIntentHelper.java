// Stand-in for the MoEngage push module's PushIntentHelper (com.moengage.pushbase.push), which no
// registry serves: the notification inbox, kept in memory, one message per campaign id.
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

import com.moe.pushlibrary.models.PromotionalMessage;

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
}
