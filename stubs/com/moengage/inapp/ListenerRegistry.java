// Stand-in for the MoEngage in-app module's ListenerRegistry (com.moengage.inapp), which no
// registry serves: the app's in-app listener, or the default one.
package com.moengage.inapp;

import com.moengage.inapp.listeners.InAppMessageListener;

public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private volatile InAppMessageListener inAppMessageListener = new InAppMessageListener() {
    };

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public InAppMessageListener getInAppMessageListener() {
        return inAppMessageListener;
    }
}
