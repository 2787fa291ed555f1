// Stand-in for the MoEngage in-app module's TriggerEvent (com.moengage.inapp.model), which no
// registry serves: the event that triggered a campaign.
package com.moengage.inapp.model;

import org.json.JSONObject;

public class TriggerEvent {
    public final String name;
    public final JSONObject attributes;
    public final String time;

    public TriggerEvent(String name, JSONObject attributes, String time) {
        this.name = name;
        this.attributes = attributes;
        this.time = time;
    }
}
