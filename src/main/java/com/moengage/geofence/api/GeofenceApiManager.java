/*
 * Builds and sends the two geofence network calls, a fetch of fences around a location and a
 * report of a fence transition, each as a POST to a path under the shared base URI. Both methods
 * add request-specific fields to the request's default params and wrap them under a "query_params"
 * key in the body. They then execute synchronously through RestClient and return the raw Response,
 * or null when any step throws.
 */
package com.moengage.geofence.api;

import android.net.Uri;

import com.moengage.core.Logger;
import com.moengage.core.RestUtils;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.rest.Response;
import com.moengage.core.rest.RestClient;
import com.moengage.core.utils.JsonBuilder;
import com.moengage.geofence.model.GeofenceFetchRequest;
import com.moengage.geofence.model.GeofenceHitRequest;

import org.json.JSONObject;

public class GeofenceApiManager {
    /**
     * Coordinates are sent as strings together with isForeground, so a location of 12.5, 77.6
     * produces "lat":"12.5" and "lng":"77.6" inside query_params.
     */
    Response fetchGeofence(GeofenceFetchRequest fetchRequest) {
        try {
            Uri uri = RestUtils.getBaseUriBuilder().appendEncodedPath("v1/geoFences").build();

            RequestBuilder requestBuilder = RestUtils.getRequestBuilder(uri, RequestBuilder.RequestType.POST, fetchRequest.appId);

            JsonBuilder queryParams = fetchRequest.defaultParams;
            queryParams.putString("lat", String.valueOf(fetchRequest.location.latitude)).putString("lng", String.valueOf(fetchRequest.location.longitude))
                    .putBoolean("isForeground",fetchRequest.isForeground);

            JSONObject payload = new JSONObject();
            payload.put("query_params", queryParams.build());

            requestBuilder.addBody(payload);
            RestClient networkManager = new RestClient(requestBuilder.build());
            return networkManager.executeRequest();
        } catch (Exception e) {
            Logger.errorWithException("LOC_ApiManager fetchGeofence() : ", e);
        }
        // Reached only after an exception was logged; the parser treats a null Response as a
        // failed call.
        return null;
    }

    Response geofenceHit(GeofenceHitRequest hitRequest) {
        try {
            Uri uri = RestUtils.getBaseUriBuilder().appendEncodedPath("v1/geoFenceHit").build();

            RequestBuilder requestBuilder = RestUtils.getRequestBuilder(uri, RequestBuilder.RequestType.POST, hitRequest.appId);

            JsonBuilder queryParams = hitRequest.defaultParams;
            // The hit call uses different coordinate keys, curr_lat and curr_long, and also
            // carries the geofence ids string, the transition name and the stored push id exactly
            // as the caller passed them.
            queryParams.putString("curr_lat", String.valueOf(hitRequest.location.latitude)).putString("curr_long",String.valueOf(hitRequest.location.longitude))
                    .putString("geoIds",hitRequest.geoIds).putBoolean("isForeground",hitRequest.isForeground)
                    .putString("transitionType",hitRequest.transitionType).putString("push_id",hitRequest.pushId);

            JSONObject payload = new JSONObject();
            payload.put("query_params", queryParams.build());

            requestBuilder.addBody(payload);
            RestClient networkManager = new RestClient(requestBuilder.build());
            return networkManager.executeRequest();
        } catch (Exception e) {
            Logger.errorWithException("LOC_ApiManager geofenceHit() : ", e);
        }
        return null;
    }
}
