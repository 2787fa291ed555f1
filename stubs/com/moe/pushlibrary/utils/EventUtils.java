// Stand-in for the MoEngage SDK's EventUtils (com.moe.pushlibrary.utils), which no registry
// serves: turns an event's attributes into the JSON that campaign conditions are evaluated on.
package com.moe.pushlibrary.utils;

import org.json.JSONObject;

public final class EventUtils {
    private EventUtils() {
    }

    /** A copy of the attributes; none gives an empty object. */
    public static JSONObject toEvaluationJson(JSONObject attributes) {
        if (attributes == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(attributes.toString());
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }
}
