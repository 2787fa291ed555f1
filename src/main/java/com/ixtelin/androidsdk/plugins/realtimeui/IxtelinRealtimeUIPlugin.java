/*
 * Runs real-time actions: when enabled in plugin config and the network is up, it fetches
 * configuration through ContextEvaluator and hands each received configuration to both UIManager
 * and ContextEvaluator via configListener. initialize checks the required libraries by reflection,
 * resolves the validate and sync paths, calls start, initializes the evaluator and may schedule a
 * repeating background fetch. start fetches at once when the app is in the foreground, otherwise
 * it waits for the FOREGROUND system event. stop clears running so the periodic task stops
 * rescheduling, and a later start restarts that chain only if it has ended.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IxtelinRealtimeUIPlugin extends IxtelinPlugin implements EventListener {

    private static final String TAG = "IxtelinRealtimeUIPlugin";

    /**
     * Relative paths handed to getConfigFromServer.
     */
    private String validateUrl, syncUrl;
    /**
     * Read by fetchTask after each fetch to decide whether to schedule itself again.
     */
    private boolean running = false;
    /**
     * True while the periodic fetch chain is alive; fetchTask sets it to running, so it turns
     * false when the chain ends and start can restart it.
     */
    private boolean configFetched;
    /**
     * In seconds, multiplied by 1000 for dispatch delays; -1, the default when the key is missing,
     * disables periodic fetching.
     */
    private long fetchInterval;
    /**
     * Kept so start can reschedule the same Runnable after a stop.
     */
    private Runnable fetchTask;

    static String getLogTag() {
        return TAG;
    }

    private ConfigurationListener configListener = new ConfigurationListener() {
        @Override
        public void applyConfig(JSONObject configuration) {
            parseAndApplyConfig(configuration);
        }

        @Override
        public String getActionType() {
            return "rta";
        }
    };

    /**
     * If UIManager throws, ContextEvaluator never parses this configuration; either error is only
     * logged.
     */
    private void parseAndApplyConfig(JSONObject configuration) {
        try {
            UIManager.getInstance().parseConfig(configuration);
            /* Let the context evaluator parse the same configuration too */
            ContextEvaluator.getInstance().parseConfiguration(configuration);
        } catch (JSONException e) {
            Logger.e(TAG, "Couldn't parse configuration: " + e.getMessage());
        }
    }

    private void fetchConfigFromServer() {
        ContextEvaluator.getInstance().getConfigFromServer(validateUrl, syncUrl, configListener);
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String appID) {
        return null;
    }

    @Override
    public boolean initialize(Context context, JSONObject pluginConfig) {
        // Builds below API 18 are rejected before any setup.
        if (android.os.Build.VERSION.SDK_INT < 18) {
            Logger.e(TAG, "Min Sdk version supported is >= 18");
            return false;
        }
        /* To check if the qe dependency has been added and updated. */
        try {
            // Looking up a method by reflection detects a missing or outdated library at startup;
            // here a missing class or method both fail initialization.
            Class<?> qeClass = Class.forName("com.ixtelin.androidsdk.core.ce.ContextEvaluator");
            qeClass.getDeclaredMethod("getVersion");
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, "Couldn't initialize " + TAG + ". Did you forget to add `ixtelin-android-sdk-qe` dependency?", null);
            return false;
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "Couldn't initialize " + TAG + ". Did you forget to add/upgrade `ixtelin-android-sdk-qe:1.3.1` dependency?", null);
            return false;
        }
        /* To check if the updated core is present */
        try {
            Class<?> coreClass = Class.forName("com.ixtelin.androidsdk.core.SDKController");
            coreClass.getDeclaredMethod("isForeground");
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "Couldn't initialize " + TAG + ". Did you forget to add/upgrade `ixtelin-android-sdk-core >= 2.6.4` dependency?", null);
            return false;
        }

        final SDKController sdkController = SDKController.getInstance();
        // Without network the plugin reports failure and nothing here retries.
        if (!sdkController.isNetworkAvailable()) return false;

        // optBoolean yields false when the key is absent, so the feature is off unless enabled
        // explicitly.
        if (!pluginConfig.optBoolean("real_time_actions_enabled")) return false;

        /* Use the default path for the base host, otherwise strip the 25-character host prefix */
        validateUrl = sdkController.getServicePathFor("v_rta_url");
        validateUrl = validateUrl.equals("https://rtapi.sdk.example") ? "/v2/sync/<app-id>/configs/validate?platform=android&userId=<user-id>&actionType=rta&version=167" : validateUrl.substring(25);
        syncUrl = sdkController.getServicePathFor("s_rta_url");
        syncUrl = syncUrl.equals("https://rtapi.sdk.example") ? "/v2/sync/<app-id>/rta?platform=android&userId=<user-id>&version=167" : syncUrl.substring(25);
        fetchInterval = pluginConfig.optLong("config_fetch_interval", -1);
        // fetchTask is still null here, so start's rescheduling branch is skipped on first
        // initialization.
        start(context);

        /* Initialize the context evaluator with the config listener */
        ContextEvaluator.getInstance().initialize(context, configListener, pluginConfig);

        // With an interval of 300, the first periodic fetch runs 300000 ms after initialization.
        if (fetchInterval != -1) {
            // Set before dispatch so a start call before the first run does not schedule a second
            // chain.
            configFetched = true;
            sdkController.dispatchToBackgroundThread(fetchTask = new Runnable() {
                @Override
                public void run() {
                    Logger.e(getLogTag(), "Fetching...");
                    fetchConfigFromServer();
                    // If stop then start happen before this run, running is true again and the
                    // pending task keeps the chain going, so start does not add another.
                    configFetched = running;
                    if (running) {
                        sdkController.dispatchToBackgroundThread(this, fetchInterval * 1000);
                    }
                }
            }, fetchInterval * 1000);
        }

        Logger.debug(TAG, "RTM Plugin version 167 initialized");
        return true;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {

        // onEvent is registered only when start found the app in the background; deregistering
        // after the first foreground means one fetch per registration.
        if (event.getEventType().equals("system_events")
                && event.getEventName().equals("FOREGROUND")) {
            fetchConfigFromServer();
            SDKController.getInstance().deregisterFromEvent("system_events", this);
        }
    }

    @Override
    public boolean start(Context context) {
        SDKController sdkController = SDKController.getInstance();
        try {
            // If isForeground is unavailable or throws, the catch below fetches immediately
            // instead.
            if (sdkController.isForeground()) {
                fetchConfigFromServer();
            } else {
                sdkController.registerToEvent("system_events", this);
            }
        } catch (Exception ignored) {
            fetchConfigFromServer();
        }
        UIManager.getInstance().a(context, 167);
        running = true;
        // Restarts periodic fetching only when the earlier chain has ended and an interval was
        // configured.
        if (!configFetched && fetchInterval != -1 && fetchTask != null) {
            sdkController.dispatchToBackgroundThread(fetchTask, fetchInterval * 1000);
        }
        return true;
    }

    @Override
    public boolean stop() {
        UIManager.getInstance().e();
        // A pending fetchTask still performs its next fetch but then stops rescheduling.
        running = false;
        ContextEvaluator.getInstance().reset();
        return true;
    }
}
