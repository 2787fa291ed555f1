// Stand-in for the Ixtelin SDK's BaseIxtelinEvent (com.ixtelin.androidsdk.core.models), which no
// registry serves: an event of a type, such as "system_events", and a name.
package com.ixtelin.androidsdk.core.models;

public class BaseIxtelinEvent {
    private final String eventType;
    private final String eventName;

    public BaseIxtelinEvent(String eventType, String eventName) {
        this.eventType = eventType;
        this.eventName = eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }
}
