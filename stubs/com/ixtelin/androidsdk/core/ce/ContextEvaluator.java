// Stand-in for the Ixtelin SDK's ContextEvaluator (com.ixtelin.androidsdk.core.ce), which no
// registry serves. Configurations come from Ixtelin's servers, which are not here, so none is
// ever fetched; the evaluator keeps the configurations it is handed and how often each survey or
// message was shown.
package com.ixtelin.androidsdk.core.ce;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContextEvaluator {
    private static final ContextEvaluator INSTANCE = new ContextEvaluator();

    private final List<ConfigurationListener> listeners = new ArrayList<>();
    private final List<JSONObject> configurations = new ArrayList<>();
    private final Map<String, Integer> showCounts = new HashMap<>();

    public static ContextEvaluator getInstance() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "1.3.1";
    }

    public synchronized void initialize(Context context, ConfigurationListener listener, JSONObject pluginConfig) {
        listeners.add(listener);
    }

    /** Asks the server for configurations; none can be had here, so the listener gets none. */
    public void getConfigFromServer(String validateUrl, String syncUrl, ConfigurationListener listener) {
    }

    public synchronized void parseConfiguration(JSONObject configuration) throws JSONException {
        configurations.add(new JSONObject(configuration.toString()));
    }

    public synchronized void updateShowCount(String id) {
        Integer count = showCounts.get(id);
        showCounts.put(id, count == null ? 1 : count + 1);
    }

    public synchronized void reset() {
        listeners.clear();
        configurations.clear();
    }
}
