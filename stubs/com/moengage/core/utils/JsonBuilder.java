// Stand-in for the MoEngage SDK's JsonBuilder (com.moengage.core.utils), which no registry
// serves: builds a JSON object one value at a time.
package com.moengage.core.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    private final JSONObject json;

    public JsonBuilder() {
        this(new JSONObject());
    }

    public JsonBuilder(JSONObject json) {
        this.json = json;
    }

    public JsonBuilder putString(String key, String value) {
        return put(key, value);
    }

    public JsonBuilder putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public JsonBuilder putLong(String key, long value) {
        return put(key, value);
    }

    private JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSONObject build() {
        return json;
    }
}
