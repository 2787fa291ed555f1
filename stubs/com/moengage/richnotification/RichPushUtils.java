// Stand-in for the MoEngage rich-notification module's RichPushUtils
// (com.moengage.richnotification), which no registry serves.
package com.moengage.richnotification;

import android.content.Context;

import com.moengage.core.SdkConfig;
import com.moengage.core.config.PushConfig;

public final class RichPushUtils {
    private RichPushUtils() {
    }

    /** The push settings the app started the SDK with (icons and the like). */
    public static PushConfig getDefaultConfig(Context context) {
        return SdkConfig.getInstance().pushConfig;
    }
}
