// Stand-in for the Ixtelin SDK's SDKController (com.ixtelin.androidsdk.core), which no registry
// serves. It sends nothing and was never initialised with a context by the app: it runs work on
// the main or a background thread, keeps the listeners its plugins register and hands them the
// events it is given, keeps the push token and the incidents it is asked to send, and answers
// from the process state what it can.
package com.ixtelin.androidsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.Observation;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SDKController {
    private static final String TAG = "IxtelinSDK";
    /** The default address of the SDK's services. */
    private static final String DEFAULT_SERVICE_PATH = "https://rtapi.sdk.example";

    private static SDKController instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler backgroundHandler;
    private final List<ActivityChangeListener> activityListeners = new CopyOnWriteArrayList<>();
    private final List<IVisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<EventListener>> eventListeners = new HashMap<>();
    private final List<Observation> sentObservations = new ArrayList<>();
    private Context context;
    private String deviceRegistrationToken;
    private boolean sessionFatal;

    private SDKController() {
    }

    public static synchronized SDKController getInstance() {
        if (instance == null) {
            instance = new SDKController();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** The folder the SDK keeps its files in; empty (no folder) without a context. */
    public String getFilesDirPath() {
        return context == null ? "" : context.getFilesDir().getAbsolutePath();
    }

    public boolean isSDKInitialized() {
        return context != null;
    }

    /** Not a React Native app. */
    public boolean isRNApp() {
        return false;
    }

    public boolean isForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** Without a context the SDK cannot see the network, and counts it as unavailable. */
    public boolean isNetworkAvailable() {
        return false;
    }

    public String getServicePathFor(String key) {
        return DEFAULT_SERVICE_PATH;
    }

    /** Seconds since the epoch. */
    public double getCurrentTime() {
        return System.currentTimeMillis() / 1000.0;
    }

    public long getCurrentTick() {
        return SystemClock.elapsedRealtime();
    }

    /** Runs the work on the main thread after the delay; a negative delay runs it at once. */
    public void dispatchToMainThread(Runnable work, long delayMillis) {
        mainHandler.postDelayed(work, Math.max(0L, delayMillis));
    }

    public synchronized void dispatchToBackgroundThread(Runnable work, long delayMillis) {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("IxtelinSDK");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        backgroundHandler.postDelayed(work, Math.max(0L, delayMillis));
    }

    public void registerForActivityCallbacks(ActivityChangeListener listener) {
        activityListeners.add(listener);
    }

    public void deregisterFromActivityCallbacks(ActivityChangeListener listener) {
        activityListeners.remove(listener);
    }

    public void registerForApplicationStateChanges(IVisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    public void deregisterFromApplicationStateChanges(IVisibilityListener listener) {
        visibilityListeners.remove(listener);
    }

    public synchronized void registerToEvent(String eventType, EventListener listener) {
        List<EventListener> listeners = eventListeners.get(eventType);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            eventListeners.put(eventType, listeners);
        }
        listeners.add(listener);
    }

    public synchronized void deregisterFromEvent(String eventType, EventListener listener) {
        List<EventListener> listeners = eventListeners.get(eventType);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** Keeps the incident and hands it to the listeners of its type; nothing is sent. */
    public void sendEventImmediately(Observation observation, boolean immediately) {
        List<EventListener> listeners;
        synchronized (this) {
            sentObservations.add(observation);
            listeners = eventListeners.get(observation.getEventType());
        }
        if (listeners != null) {
            for (EventListener listener : listeners) {
                listener.onEvent((BaseIxtelinEvent) observation);
            }
        }
    }

    public synchronized void markSessionAsFatal(boolean fatal) {
        sessionFatal = fatal;
    }

    public synchronized void saveDeviceRegistrationToken(String token) {
        deviceRegistrationToken = token;
    }

    public void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
