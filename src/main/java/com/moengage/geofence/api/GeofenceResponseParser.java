/*
 * Turns raw geofence Responses into model objects, treating a null Response, a status other than
 * 200, or a body whose "result" is not "OK" as failure. A successful fetch body is parsed for its
 * "fencesInfo" array, and each entry is converted separately, so one malformed or unsupported
 * fence is dropped without failing the whole list. Both parse methods catch exceptions and fall
 * back to an unsuccessful response.
 */
package com.moengage.geofence.api;

import com.moe.pushlibrary.models.GeoLocation;
import com.moengage.core.Logger;
import com.moengage.core.Utils;
import com.moengage.core.rest.Response;
import com.moengage.geofence.model.Geofence;
import com.moengage.geofence.model.GeofenceFetchResponse;
import com.moengage.geofence.model.GeofenceHitResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceResponseParser {

    // maps the transition name to its numeric code: enter 1, exit 2, dwell 4
    private int parseTransitionType(String transitionType) {
        // A null argument makes the string switch throw NullPointerException, and an unknown name
        // throws IllegalArgumentException; parseGeofence catches both and returns null.
        switch (transitionType) {
            case "enter":
                return 1;

            case "exit":
                return 2;

            case "dwell":
                return 4;

            default:
                throw new IllegalArgumentException("Not a valid transition type");
        }
    }

    Geofence parseGeofence(JSONObject geofenceJsonObject) {
        try {
            // transitionType, lat, lng, distance and geoId are required, because the get calls
            // throw when they are missing. expiry and ldelay default to -1, responsiveness_time to
            // 0 and cid to an empty string. The last argument joins geoId and cid with a colon, so
            // geoId "g7" and cid "c2" give "g7:c2".
            Geofence campaign = new Geofence(parseTransitionType(geofenceJsonObject.getString("transitionType")),
                    new GeoLocation(geofenceJsonObject.getDouble("lat"),
                            geofenceJsonObject.getDouble("lng")),
                    (float) geofenceJsonObject.getDouble("distance"),
                    geofenceJsonObject.optInt("expiry", -1),
                    geofenceJsonObject.optInt("ldelay", -1),
                    geofenceJsonObject.optInt("responsiveness_time"),
                    geofenceJsonObject.getString("geoId"),
                    geofenceJsonObject.optString("cid"),
                    geofenceJsonObject.getString("geoId") + ":" + geofenceJsonObject.optString("cid"));

            // a dwell geofence without a loitering delay is dropped
            if (campaign.transitionType == 4 && campaign.loiteringDelay == -1) {
                return null;
            }
            return campaign;
        } catch (Exception e) {
            Logger.errorWithException("ResponseParser campaignFromJson() : ",e);
        }
        return null;
    }

    /**
     * A non-JSON body, or one without a "result" key, throws JSONException, which the callers'
     * catch blocks turn into failure.
     */
    boolean isResponseOk(String responseString) throws JSONException {
        if(Utils.isEmptyString(responseString)){
            return false;
        }
        JSONObject responseBody = new JSONObject(responseString);
        return "OK".equals(responseBody.getString("result"));
    }

    GeofenceFetchResponse parseFetchResponse(Response response) {
        try {
            if (response == null) {
                return new GeofenceFetchResponse(false);
            }
            if (response.responseCode != 200) {
                return new GeofenceFetchResponse(false);
            }

            if(!isResponseOk(response.responseBody)){
                return new GeofenceFetchResponse(false);
            }

            JSONObject geofenceFetchResponseBody = new JSONObject(response.responseBody);

            // getJSONArray throws when "fencesInfo" is absent, so an OK body without the array is
            // reported as a failure, while an empty array is a success with an empty list.
            JSONArray geofenceJsonArray = geofenceFetchResponseBody.getJSONArray("fencesInfo");
            if (geofenceJsonArray.length() == 0) {
                return new GeofenceFetchResponse(true, new ArrayList<Geofence>());
            }

            List<Geofence> campaignList = new ArrayList<>();

            for (int i = 0; i < geofenceJsonArray.length(); i++) {
                JSONObject campaignObject = geofenceJsonArray.getJSONObject(i);
                // Null results, from malformed entries or from dwell fences lacking a loitering
                // delay, are skipped; with three entries of which one is bad, the list holds two.
                Geofence campaign = parseGeofence(campaignObject);
                if (campaign != null) {
                    campaignList.add(campaign);
                }
            }
            return new GeofenceFetchResponse(true, campaignList);
        } catch (Exception e) {
            Logger.errorWithException("ResponseParser parseFetchResponse() : ",e);
        }
        return new GeofenceFetchResponse(false);
    }

    GeofenceHitResponse parseHitResponse(Response response) {
        try {
            if(response == null){
                return new GeofenceHitResponse(false);
            }
            if(response.responseCode!=200){
                return new GeofenceHitResponse(false);
            }
            // A hit counts as successful only when the status is 200 and the body's result is
            // "OK".
            return new GeofenceHitResponse(isResponseOk(response.responseBody));
        } catch (Exception e) {
            Logger.errorWithException("ResponseParser parseHitResponse() : ",e);
        }
        return new GeofenceHitResponse(false);
    }


}
