// Stand-in for the MoEngage in-app module's trigger condition (com.moengage.inapp.model.meta), which
// no registry serves: the event-attribute filter a trigger carries.
package com.moengage.inapp.model.meta;

import org.json.JSONObject;

public class TriggerCondition {
    public final String eventName;
    public final JSONObject attributes;

    public TriggerCondition(String eventName, JSONObject attributes) {
        this.eventName = eventName;
        this.attributes = attributes;
    }
}
