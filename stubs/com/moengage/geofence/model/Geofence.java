// Stand-in for the MoEngage geofence module's Geofence (com.moengage.geofence.model), which no
// registry serves: one fence of a campaign as the server describes it.
package com.moengage.geofence.model;

import com.moe.pushlibrary.models.GeoLocation;

public class Geofence {
    /** 1 enter, 2 exit, 4 dwell. */
    public final int transitionType;
    public final GeoLocation location;
    public final float radius;
    public final int expiry;
    public final int loiteringDelay;
    public final int responsiveness;
    public final String geoId;
    public final String campaignId;
    public final String requestId;

    public Geofence(int transitionType, GeoLocation location, float radius, int expiry, int loiteringDelay,
            int responsiveness, String geoId, String campaignId, String requestId) {
        this.transitionType = transitionType;
        this.location = location;
        this.radius = radius;
        this.expiry = expiry;
        this.loiteringDelay = loiteringDelay;
        this.responsiveness = responsiveness;
        this.geoId = geoId;
        this.campaignId = campaignId;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "Geofence{" + requestId + ", " + location + ", radius=" + radius + ", transition=" + transitionType + "}";
    }
}
