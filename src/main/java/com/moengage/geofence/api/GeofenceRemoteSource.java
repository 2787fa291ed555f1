/*
 * Joins the network layer to parsing: each call hands a request to GeofenceApiManager and passes
 * whatever Response comes back, including null, to a GeofenceResponseParser that turns it into a
 * success-flagged model.
 */
package com.moengage.geofence.api;

import com.moengage.core.rest.Response;
import com.moengage.geofence.model.GeofenceFetchRequest;
import com.moengage.geofence.model.GeofenceFetchResponse;
import com.moengage.geofence.model.GeofenceHitRequest;
import com.moengage.geofence.model.GeofenceHitResponse;

public class GeofenceRemoteSource {
    private GeofenceApiManager apiManager;
    private GeofenceResponseParser responseParser;

    /**
     * The parser is created here, so only the API manager is supplied by the caller.
     */
    public GeofenceRemoteSource(GeofenceApiManager apiManager) {
        this.apiManager = apiManager;
        this.responseParser = new GeofenceResponseParser();
    }

     GeofenceFetchResponse fetchGeofences(GeofenceFetchRequest request){
        Response fetchResponse = apiManager.fetchGeofence(request);
        return responseParser.parseFetchResponse(fetchResponse);
    }

    GeofenceHitResponse sendGeofenceHit(GeofenceHitRequest request){
        Response geofenceHitResponse = apiManager.geofenceHit(request);
        return responseParser.parseHitResponse(geofenceHitResponse);
    }
}
