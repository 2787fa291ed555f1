// Stand-in for the Ixtelin SDK's SDKController (com.ixtelin.androidsdk.core), which no registry
// serves: the SDK's host. Its init provider (IxtelinInitProvider) hands it the app's context as the
// process starts; it then loads the plugins that the app's assets/plugins.json names, each with its
// configuration, follows the app's activities (the resumed one, the foreground, which it tells its
// plugins of), runs work on the main or a background thread, keeps the listeners its plugins
// register and hands them the events it is given (the app's events too), keeps the push token and
// the incidents it is asked to send (nothing is sent), and answers from the process state what it
// can. Its services' host is the setting ixtelin.api.url (by default the SDK's own).
package com.ixtelin.androidsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.Observation;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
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
    private volatile WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    private int startedActivities;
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

    /** Starts the SDK in the app's process, once per app: follows its activities and loads its plugins. */
    public synchronized void initialize(Context appContext) {
        Application application = (Application) appContext.getApplicationContext();
        if (context == application) return;
        context = application;
        activityListeners.clear();
        visibilityListeners.clear();
        eventListeners.clear();
        startedActivities = 0;
        ContextEvaluator.getInstance().reset();
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        for (Map.Entry<IxtelinPlugin, JSONObject> plugin : readPlugins(application).entrySet()) {
            try {
                if (!plugin.getKey().initialize(application, plugin.getValue())) {
                    Log.w(TAG, plugin.getKey().getClass().getName() + " did not start");
                }
            } catch (RuntimeException | LinkageError e) {
                Log.e(TAG, plugin.getKey().getClass().getName() + " failed to start", e);
            }
        }
    }

    /** The plugins assets/plugins.json names ({"plugins": [{"class": ..., "config": {...}}]}), with their configuration. */
    private static Map<IxtelinPlugin, JSONObject> readPlugins(Context context) {
        Map<IxtelinPlugin, JSONObject> plugins = new java.util.LinkedHashMap<>();
        try (InputStream in = context.getAssets().open("plugins.json")) {
            JSONArray list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("plugins");
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.getJSONObject(i);
                try {
                    plugins.put(Class.forName(entry.getString("class")).asSubclass(IxtelinPlugin.class)
                            .getDeclaredConstructor().newInstance(), entry.optJSONObject("config") != null
                            ? entry.getJSONObject("config") : new JSONObject());
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "No plugin " + entry.optString("class"), e);
                }
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "No plugins to load", e);
        }
        return plugins;
    }

    /** The activity on screen, or null when none is. */
    public Activity getCurrentActivity() {
        return resumedActivity.get();
    }

    /** The host of the SDK's services: the setting ixtelin.api.url, by default the SDK's own. */
    public String getServiceHost() {
        return System.getProperty("ixtelin.api.url", DEFAULT_SERVICE_PATH);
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

    /** True while one of the app's activities is started. */
    public synchronized boolean isForeground() {
        return startedActivities > 0;
    }

    /** Without a context the SDK cannot see the network, and counts it as unavailable. */
    public boolean isNetworkAvailable() {
        if (context == null) return false;
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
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
        synchronized (this) {
            sentObservations.add(observation);
        }
        dispatchEvent(observation);
    }

    /** Hands the event to the listeners of its type. */
    public void dispatchEvent(BaseIxtelinEvent event) {
        List<EventListener> listeners;
        synchronized (this) {
            listeners = eventListeners.get(event.getEventType());
        }
        if (listeners != null) {
            for (EventListener listener : listeners) {
                listener.onEvent(event);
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

    /** Keeps the resumed activity, tells the activity listeners, and the plugins when the app comes and goes. */
    private final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            boolean cameToForeground;
            synchronized (SDKController.this) {
                cameToForeground = startedActivities++ == 0;
            }
            if (cameToForeground) {
                for (IVisibilityListener listener : visibilityListeners) {
                    listener.onBecameForeground(context, System.currentTimeMillis());
                }
                dispatchEvent(new BaseIxtelinEvent("system_events", "FOREGROUND"));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            boolean wentToBackground;
            synchronized (SDKController.this) {
                wentToBackground = --startedActivities == 0;
            }
            if (wentToBackground) {
                for (IVisibilityListener listener : visibilityListeners) {
                    listener.onBecameBackground(context, System.currentTimeMillis());
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = new WeakReference<>(activity);
            for (ActivityChangeListener listener : activityListeners) {
                listener.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumedActivity.get() == activity) resumedActivity = new WeakReference<>(null);
            for (ActivityChangeListener listener : activityListeners) {
                listener.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
