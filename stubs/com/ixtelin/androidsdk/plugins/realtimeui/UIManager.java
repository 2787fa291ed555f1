// Stand-in for the Ixtelin real-time UI plugin's UI manager (com.ixtelin.androidsdk.plugins.realtimeui),
// which no registry serves. It keeps the in-app messages of the last configuration (its "messages"
// array, one InAppMessage each, by config id), registers the popup controller while the plugin
// runs and logs the UI events as Ixtelin meta events.
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.InAppPopupController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UIManager {
    private static UIManager instance;

    private final Map<String, InAppMessage> messages = new LinkedHashMap<>();
    private final InAppPopupController popupController = new InAppPopupController();
    private int version;

    private UIManager() {
    }

    public static synchronized UIManager getInstance() {
        if (instance == null) instance = new UIManager();
        return instance;
    }

    public synchronized void parseConfig(JSONObject configuration) throws JSONException {
        messages.clear();
        JSONArray array = configuration.optJSONArray("messages");
        for (int i = 0; array != null && i < array.length(); i++) {
            InAppMessage message = new InAppMessage(array.getJSONObject(i));
            messages.put(message.getConfigId(), message);
        }
    }

    public synchronized InAppMessage getMessage(String configId) {
        return messages.get(configId);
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
}
