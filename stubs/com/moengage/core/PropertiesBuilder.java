// Stand-in for the MoEngage SDK's PropertiesBuilder (com.moengage.core), which no registry
// serves: the attributes of an event, and whether the event counts as a user interaction.
package com.moengage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertiesBuilder {
    private final JSONObject attributes = new JSONObject();
    private boolean nonInteractive;

    public PropertiesBuilder addAttribute(String name, Object value) {
        try {
            attributes.put(name, JSONObject.wrap(value));
        } catch (JSONException e) {
            Logger.e("PropertiesBuilder addAttribute() : ", e);
        }
        return this;
    }

    public PropertiesBuilder setNonInteractive() {
        nonInteractive = true;
        return this;
    }

    /** The attributes as JSON; a non-interactive event carries "NON_INTERACTIVE": 1. */
    public JSONObject build() {
        JSONObject json;
        try {
            json = new JSONObject(attributes.toString());
            if (nonInteractive) {
                json.put("NON_INTERACTIVE", 1);
            }
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return json;
    }
}
