// Stand-in for the MoEngage Mi Push module's listener (com.moengage.mi.listener), which no registry
// serves: told of Mi Push messages that are not MoEngage's, of their clicks, and of new tokens.
package com.moengage.mi.listener;

import android.content.Context;

import com.xiaomi.mipush.sdk.o;

public interface MiPushMessageListener {
    void onPassThroughMessage(Context context, o message);

    void onNotificationClicked(Context context, o message);

    void onTokenReceived(String token);
}
