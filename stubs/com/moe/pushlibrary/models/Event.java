// Stand-in for the MoEngage SDK's Event (com.moe.pushlibrary.models), which no registry serves:
// one tracked event with its attributes.
package com.moe.pushlibrary.models;

import org.json.JSONObject;

public class Event {
    public final String eventName;
    public final JSONObject attributes;
    public final long time;

    public Event(String eventName, JSONObject attributes) {
        this.eventName = eventName;
        this.attributes = attributes;
        this.time = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "Event{" + eventName + ", " + attributes + "}";
    }
}
