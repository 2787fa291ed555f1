/*
 * Input for the fetch call: base request fields copied through the BaseRequest constructor, plus
 * the location and foreground flag sent as lat, lng and isForeground.
 */
package com.moengage.geofence.model;

import com.moe.pushlibrary.models.GeoLocation;
import com.moengage.core.model.BaseRequest;

public class GeofenceFetchRequest extends BaseRequest {

    public final GeoLocation location;

    public final boolean isForeground;

    public GeofenceFetchRequest(BaseRequest baseRequest, GeoLocation location, boolean isForeground) {
        super(baseRequest);
        this.location = location;
        this.isForeground = isForeground;
    }

}
