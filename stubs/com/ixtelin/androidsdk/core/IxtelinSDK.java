// Stand-in for the Ixtelin SDK's entry point (com.ixtelin.androidsdk.core), an analytics and
// in-app messaging SDK that no registry serves. It sends nothing: it records each app and meta
// event with a copy of its attributes and hands it to the SDK's host (whose context evaluator
// decides what it shows), and keeps the user's identifier and custom information.
package com.ixtelin.androidsdk.core;

import android.content.Context;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class IxtelinSDK {
    private static final List<IxtelinEvent> EVENTS = new ArrayList<>();
    private static final JSONObject USER_INFO = new JSONObject();
    private static final JSONObject SESSION_INFO = new JSONObject();
    private static String userIdentifier;

    private IxtelinSDK() {
    }

    public static void logAppEvent(String eventName) {
        logAppEvent(eventName, null);
    }

    public static void logAppEvent(String eventName, Attributes attributes) {
        record("app_events", eventName, attributes);
    }

    public static void logMetaEvent(String eventName, Attributes attributes) {
        record("meta_events", eventName, attributes);
    }

    public static void logMetaEvent(Context context, String eventName, Attributes attributes) {
        record("meta_events", eventName, attributes);
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserCustomInfo(Attributes attributes) {
        merge(USER_INFO, attributes);
    }

    public static void setSessionCustomInfo(Attributes attributes) {
        merge(SESSION_INFO, attributes);
    }

    /** The attributes of the last event recorded under this name, or null when none was. */
    public static synchronized JSONObject getLastEvent(String eventName) {
        for (int i = EVENTS.size() - 1; i >= 0; i--) {
            if (EVENTS.get(i).name.equals(eventName)) {
                return copy(EVENTS.get(i).attributes);
            }
        }
        return null;
    }

    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    private static void record(String type, String eventName, JSONObject attributes) {
        synchronized (IxtelinSDK.class) {
            EVENTS.add(new IxtelinEvent(type, eventName, copy(attributes)));
        }
        SDKController.getInstance().dispatchEvent(new BaseIxtelinEvent(type, eventName));
    }

    private static synchronized void merge(JSONObject target, JSONObject attributes) {
        JSONObject values = copy(attributes);
        for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                target.put(key, values.get(key));
            } catch (JSONException ignored) {
                // the copy holds only valid JSON values
            }
        }
    }

    /** One recorded event: its type (app or meta), name and a copy of its attributes. */
    private static final class IxtelinEvent {
        final String type;
        final String name;
        final JSONObject attributes;

        IxtelinEvent(String type, String name, JSONObject attributes) {
            this.type = type;
            this.name = name;
            this.attributes = attributes;
        }
    }

    private static JSONObject copy(JSONObject attributes) {
        if (attributes == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(attributes.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
