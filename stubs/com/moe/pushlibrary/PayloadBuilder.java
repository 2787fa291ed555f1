// Stand-in for the MoEngage SDK's PayloadBuilder (com.moe.pushlibrary), which no registry
// serves: collects the attributes of an event in the order they are put, one value per name.
package com.moe.pushlibrary;

import org.json.JSONObject;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class PayloadBuilder {
    final Map<String, Object> attributes = new LinkedHashMap<>();

    public PayloadBuilder putAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    public PayloadBuilder addAttribute(String name, Object value) {
        return putAttribute(name, value);
    }

    /** The attributes as JSON; dates are kept as epoch milliseconds. */
    public JSONObject build() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            Object value = entry.getValue();
            try {
                json.put(entry.getKey(), value instanceof Date ? ((Date) value).getTime() : JSONObject.wrap(value));
            } catch (org.json.JSONException e) {
                com.moengage.core.Logger.e("PayloadBuilder build() : cannot add " + entry.getKey(), e);
            }
        }
        return json;
    }
}
