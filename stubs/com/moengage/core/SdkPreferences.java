// Stand-in for the MoEngage SDK's SdkPreferences (com.moengage.core), which no registry serves:
// the Push Amplification sync state, kept in the app's shared preferences.
package com.moengage.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class SdkPreferences {
    private static final String PUSH_AMP_SYNC_TIME = "push_amp_last_sync_time";
    private static final String PUSH_AMP_ENABLED = "is_push_amp_enabled";

    private static SdkPreferences instance;

    private final SharedPreferences preferences;

    private SdkPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("pref_moe", Context.MODE_PRIVATE);
    }

    public static synchronized SdkPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SdkPreferences(context);
        }
        return instance;
    }

    public long getPushAmpLastSyncTime() {
        return preferences.getLong(PUSH_AMP_SYNC_TIME, 0);
    }

    public void setPushAmpLastSyncTime(long time) {
        preferences.edit().putLong(PUSH_AMP_SYNC_TIME, time).apply();
    }

    public boolean isPushAmpEnabled() {
        return preferences.getBoolean(PUSH_AMP_ENABLED, true);
    }
}
