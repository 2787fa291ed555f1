// Stand-in for the Ixtelin SDK's ContextEvaluator (com.ixtelin.androidsdk.core.ce), which no
// registry serves: the SDK's engine that decides, from the configurations fetched from Ixtelin's
// servers, when a survey or message shows. Neither the servers nor the engine are here, so no
// configuration is ever fetched and nothing is evaluated; the calls only let the plugins run.
package com.ixtelin.androidsdk.core.ce;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class ContextEvaluator {
    private static final ContextEvaluator INSTANCE = new ContextEvaluator();
    private final Map<String, Integer> showCounts = new HashMap<>();

    public static ContextEvaluator getInstance() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "1.3.1";
    }

    public void initialize(Context context, ConfigurationListener listener, JSONObject pluginConfig) {
    }

    /** Asks the server for configurations; none can be had here, so the listener gets none. */
    public void getConfigFromServer(String validateUrl, String syncUrl, ConfigurationListener listener) {
    }

    public void parseConfiguration(JSONObject configuration) {
    }

    public void reset() {
    }

    /** Counts one more showing of the survey or message with this id. */
    public synchronized void updateShowCount(String id) {
        Integer count = showCounts.get(id);
        showCounts.put(id, count == null ? 1 : count + 1);
    }
}
