// Stand-in for the Ixtelin real-time UI plugin's UI manager (com.ixtelin.androidsdk.plugins.realtimeui),
// which no registry serves. It keeps the in-app messages and walkthroughs of the last configuration
// (its "configs" array, by config id), shows one when the context evaluator says so (a message
// through the popup controller, a walkthrough of its "steps" over the activity), registers the
// popup controller while the plugin runs and logs the UI events as Ixtelin meta events.
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.app.Activity;
import android.content.Context;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.plugins.realtimeui.onboarding.OnboardingLauncher;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.InAppPopupController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UIManager {
    private static UIManager instance;

    private final Map<String, JSONObject> configs = new LinkedHashMap<>();
    private final InAppPopupController popupController = new InAppPopupController();
    private int version;

    private UIManager() {
    }

    public static synchronized UIManager getInstance() {
        if (instance == null) instance = new UIManager();
        return instance;
    }

    public synchronized void parseConfig(JSONObject configuration) throws JSONException {
        configs.clear();
        JSONArray array = configuration.optJSONArray("configs");
        for (int i = 0; array != null && i < array.length(); i++) {
            configs.put(array.getJSONObject(i).optString("config_id"), array.getJSONObject(i));
        }
    }

    public synchronized InAppMessage getMessage(String configId) {
        return configs.containsKey(configId) ? new InAppMessage(configs.get(configId)) : null;
    }

    /** Shows the message or walkthrough of the configuration over the activity. */
    public void show(Activity activity, String configId) {
        JSONObject config;
        synchronized (this) {
            config = configs.get(configId);
        }
        if (config == null) return;
        if ("walkthrough".equals(config.optString("type"))) {
            OnboardingLauncher.show(activity, config);
        } else {
            popupController.show(activity, new InAppMessage(config));
        }
    }

    /** Starts the UI for the given plugin version. */
    public void a(Context context, int version) {
        this.version = version;
        popupController.register();
    }

    /** Stops the UI. */
    public void e() {
        popupController.unregister();
    }

    public void logEvent(String eventName, String configId, String messageName) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("config_id", configId);
        attributes.putAttribute("message_name", messageName);
        attributes.putAttribute("version", version);
        IxtelinSDK.logMetaEvent(eventName, attributes);
    }

    /** Nothing in the app reads which kind of message shows, so the flag is not kept. */
    public void updateMessageShowing(String type, boolean isShowing) {
    }

    /** Nothing reads whether a message of the kind is on screen, so the flag is not kept. */
    public void updateDisplayState(String type, boolean isShowing) {
    }

    /** The id name of the view a walkthrough step points at, or null when it names none. */
    public String getViewId(OnboardingStep step) {
        return step.getViewId();
    }

    /** Logs a walkthrough event with the 1-based step it happened at. */
    public void trackStepEvent(String eventName, String screenName, String flowId, int step) {
        Attributes attributes = walkthroughAttributes(screenName, flowId);
        attributes.putAttribute("step", step);
        IxtelinSDK.logMetaEvent(eventName, attributes);
    }

    /** Logs a walkthrough event with its value (the gesture or the way of moving on). */
    public void trackEventWithValue(String eventName, String screenName, String flowId, String value) {
        Attributes attributes = walkthroughAttributes(screenName, flowId);
        attributes.putAttribute("value", value);
        IxtelinSDK.logMetaEvent(eventName, attributes);
    }

    private Attributes walkthroughAttributes(String screenName, String flowId) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("screen_name", screenName);
        attributes.putAttribute("flow_id", flowId);
        attributes.putAttribute("version", version);
        return attributes;
    }
}
