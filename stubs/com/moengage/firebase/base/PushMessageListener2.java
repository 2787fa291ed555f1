// Stand-in for the MoEngage Firebase module's message listener (com.moengage.firebase.base), which
// no registry serves: told of each push message that arrives.
package com.moengage.firebase.base;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface PushMessageListener2 {
    void onMessageReceived(Context context, RemoteMessage message);
}
