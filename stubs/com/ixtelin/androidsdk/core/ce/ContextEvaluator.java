// Stand-in for the Ixtelin SDK's ContextEvaluator (com.ixtelin.androidsdk.core.ce), which no
// registry serves: the SDK's engine that decides, from the configurations fetched from Ixtelin's
// servers, when a survey or message shows. It fetches the configurations from the sync address the
// plugin names, on the SDK's services' host (SDKController.getServiceHost); nothing is cached, so
// there is no configuration to validate. Each configuration ("configs": an in-app message, a
// walkthrough or a survey) names the app event that shows it ("event"), the users it is for
// ("user_ids", everyone when absent) and how often it shows ("limit", once by default); it shows on
// the activity on screen. The app's events logged before the first configuration arrives are
// evaluated when it does.
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.survey.SurveyManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContextEvaluator {
    private static final String TAG = "ContextEvaluator";
    private static final ContextEvaluator INSTANCE = new ContextEvaluator();
    private final Map<String, Integer> showCounts = new HashMap<>();
    private final List<JSONObject> configs = new ArrayList<>();
    private final List<String> pendingEvents = new ArrayList<>();
    private boolean configured;
    private final EventListener appEvents = event -> evaluate(event.getEventName());

    public static ContextEvaluator getInstance() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "1.3.1";
    }

    /** Listens to the app's events. */
    public void initialize(Context context, ConfigurationListener listener, JSONObject pluginConfig) {
        SDKController.getInstance().deregisterFromEvent("app_events", appEvents);
        SDKController.getInstance().registerToEvent("app_events", appEvents);
    }

    /** Fetches the configurations on the SDK's background thread and hands them to the listener. */
    public void getConfigFromServer(String validateUrl, String syncUrl, ConfigurationListener listener) {
        SDKController sdk = SDKController.getInstance();
        String userId = IxtelinSDK.getUserIdentifier();
        String url = sdk.getServiceHost().replaceAll("/$", "") + syncUrl
                .replace("<app-id>", sdk.getContext().getPackageName())
                .replace("<user-id>", Uri.encode(userId == null ? "" : userId));
        sdk.dispatchToBackgroundThread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    listener.applyConfig(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            } catch (IOException | JSONException e) {
                Logger.e(TAG, "No configuration from " + url, e);
                synchronized (this) {
                    configured = true;
                    pendingEvents.clear();
                }
            }
        }, 0);
    }

    /** Takes the configurations, then evaluates the events that waited for them. */
    public void parseConfiguration(JSONObject configuration) {
        List<String> waiting;
        synchronized (this) {
            configs.clear();
            JSONArray list = configuration.optJSONArray("configs");
            for (int i = 0; list != null && i < list.length(); i++) {
                configs.add(list.optJSONObject(i));
            }
            configured = true;
            waiting = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        for (String event : waiting) {
            evaluate(event);
        }
    }

    public synchronized void reset() {
        configs.clear();
        pendingEvents.clear();
        showCounts.clear();
        configured = false;
    }

    /** Counts one more showing of the survey or message with this id. */
    public synchronized void updateShowCount(String id) {
        Integer count = showCounts.get(id);
        showCounts.put(id, count == null ? 1 : count + 1);
    }

    /** Shows, on the main thread, each configuration that the event triggers for this user. */
    private void evaluate(String eventName) {
        List<JSONObject> triggered = new ArrayList<>();
        synchronized (this) {
            if (!configured) {
                pendingEvents.add(eventName);
                return;
            }
            for (JSONObject config : configs) {
                String id = config.optString("config_id");
                Integer shown = showCounts.get(id);
                if (eventName.equals(config.optString("event")) && isForUser(config)
                        && (shown == null ? 0 : shown) < config.optInt("limit", 1)) {
                    // A survey counts its own showing as it opens.
                    if (!"survey".equals(config.optString("type"))) updateShowCount(id);
                    triggered.add(config);
                }
            }
        }
        for (JSONObject config : triggered) {
            SDKController.getInstance().dispatchToMainThread(() -> show(config), 0);
        }
    }

    private static boolean isForUser(JSONObject config) {
        JSONArray users = config.optJSONArray("user_ids");
        for (int i = 0; users != null && i < users.length(); i++) {
            if (users.optString(i).equals(IxtelinSDK.getUserIdentifier())) return true;
        }
        return users == null;
    }

    private static void show(JSONObject config) {
        Activity activity = SDKController.getInstance().getCurrentActivity();
        if (activity == null) return;
        if ("survey".equals(config.optString("type"))) {
            SurveyManager.getInstance().show(activity, config);
        } else {
            UIManager.getInstance().show(activity, config.optString("config_id"));
        }
    }
}
