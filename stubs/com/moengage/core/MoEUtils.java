// Stand-in for the MoEngage SDK's MoEUtils (com.moengage.core), which no registry serves.
package com.moengage.core;

import android.os.Build;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

public final class MoEUtils {
    private MoEUtils() {
    }

    public static boolean isEmptyString(String value) {
        return Utils.isEmptyString(value);
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /** The app id MoEngage was initialised with. */
    public static String getAppId() {
        return SdkConfig.getInstance().appId;
    }

    /** The device maker, e.g. "Xiaomi". */
    public static String getDevice() {
        return Build.MANUFACTURER;
    }

    /** The JSON object's values as strings in a bundle; null when it has none. */
    public static Bundle jsonToBundle(JSONObject json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, json.optString(key));
        }
        return bundle;
    }

    public static void logBundle(String tag, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            Logger.v(tag + " " + key + " : " + bundle.get(key));
        }
    }
}
