// Stand-in for the MoEngage SDK's ListenerRegistry (com.moengage.core), which no registry serves.
package com.moengage.core;

import com.moengage.core.listeners.AppBackgroundListener;

public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void addBackgroundListener(AppBackgroundListener listener) {
        BackgroundListenerRegistry.getInstance().addListener(listener);
    }
}
