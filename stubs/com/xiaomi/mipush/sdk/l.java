// Stand-in for Xiaomi MiPush's MiPushClient (com.xiaomi.mipush.sdk), which no registry serves;
// the code names it by its minified name l and registers with J(context, appId, appKey).
// Registration goes to Xiaomi's push service, which is not here: this keeps the app id and key
// it was given, and no token ever arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class l {
    private static String registeredAppId;
    private static String registeredAppKey;

    /** Registers this app for Mi Push. */
    public static void J(Context context, String appId, String appKey) {
        registeredAppId = appId;
        registeredAppKey = appKey;
    }
}
