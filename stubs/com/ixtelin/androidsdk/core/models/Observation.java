// Stand-in for the Ixtelin SDK's Observation (com.ixtelin.androidsdk.core.models), which no
// registry serves: an incident, such as a crash, with when it happened and its details.
package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

public class Observation extends BaseIxtelinEvent {
    public final long tick;
    public final double time;
    private JSONObject incidentSpecificDetails = new JSONObject();

    public Observation(String name, long tick, double time) {
        super("observations", name);
        this.tick = tick;
        this.time = time;
    }

    public void setIncidentSpecificDetails(JSONObject details) {
        incidentSpecificDetails = details;
    }
}
