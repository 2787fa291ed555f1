// Stand-in for the MoEngage SDK's BackgroundListenerRegistry (com.moengage.core), which no
// registry serves: tells its listeners each time the app's last activity stops, as seen by the
// process lifecycle.
package com.moengage.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.moengage.core.listeners.AppBackgroundListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackgroundListenerRegistry {
    private static BackgroundListenerRegistry instance;

    private final List<AppBackgroundListener> listeners = new CopyOnWriteArrayList<>();
    private Context context;

    private BackgroundListenerRegistry() {
        new Handler(Looper.getMainLooper()).post(() -> ProcessLifecycleOwner.get().getLifecycle()
                .addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_STOP) {
                        notifyGoingToBackground();
                    }
                }));
    }

    public static synchronized BackgroundListenerRegistry getInstance() {
        if (instance == null) {
            instance = new BackgroundListenerRegistry();
        }
        return instance;
    }

    public void addListener(AppBackgroundListener listener) {
        listeners.add(listener);
    }

    void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    private void notifyGoingToBackground() {
        for (AppBackgroundListener listener : listeners) {
            try {
                listener.goingToBackground(context);
            } catch (Exception e) {
                Logger.e("BackgroundListenerRegistry notifyGoingToBackground() : ", e);
            }
        }
    }
}
