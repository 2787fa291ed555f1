/*
 * Input for the hit call: base request fields plus the current location, foreground flag,
 * transition name, geofence ids string and stored push id. GeofenceApiManager sends them as
 * curr_lat, curr_long, isForeground, transitionType, geoIds and push_id.
 */
package com.moengage.geofence.model;

import com.moe.pushlibrary.models.GeoLocation;
import com.moengage.core.model.BaseRequest;

public class GeofenceHitRequest extends BaseRequest {

    public final boolean isForeground;

    public final GeoLocation location;

    public final String transitionType;

    public final String geoIds;

    public final String pushId;

    public GeofenceHitRequest(BaseRequest baseRequest, boolean isForeground,
                              GeoLocation location, String transitionType, String geoIds, String pushId) {
        super(baseRequest);
        this.isForeground = isForeground;
        this.location = location;
        this.transitionType = transitionType;
        this.geoIds = geoIds;
        this.pushId = pushId;
    }
}
