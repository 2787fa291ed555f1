/*
 * Turns a sync Response into a CampaignSyncResult. A response that is not successful gives a
 * failed result. A successful one with no body or no messagesInfo key gives success with no
 * payload list. Otherwise each element's data object is flattened into a string map, tagged with a
 * source marker and the response's on_app_open value, and collected. An element without data, or
 * whose data throws during conversion, is skipped on its own; an exception anywhere else turns the
 * whole result into a failure.
 */
package com.moengage.pushamp.sync.remote;

import com.moengage.core.Logger2;
import com.moengage.core.network.Response;
import com.moengage.core.util.ResponseUtils;
import com.moengage.pushamp.sync.model.CampaignSyncResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for parsing the API response and return back the useful message payloads in
 * precise format.
 *
 * @hide
 */
class CampaignResponseParser {

    /**
     * Response keys: the campaign array, the app-open flag, and the per-campaign payload object.
     */
    private static String messagesKey = "messagesInfo";
    private static String appOpenKey = "on_app_open";
    private static String dataKey = "data";

    private void addSourceParam(Map<String, String> payload) {
        payload.put("moe_push_source", "remote_inbox");
    }

    private void addAppOpenParam(Map<String, String> payload, boolean fromAppOpen) {
        // The flag is stored as the string "true" or "false" because every map value is a string.
        payload.put("from_appOpen", Boolean.toString(fromAppOpen));
    }

    private Map<String, String> parseCampaignPayload(JSONObject campaignObject, boolean fromAppOpen) {
        try {
            if (!campaignObject.has(dataKey)) {
                return null;
            }
            Map<String, String> messagePayload = jsonToMap(campaignObject.getJSONObject(dataKey));
            if (messagePayload == null) {
                return null;
            }
            // These puts run after the data has been copied, so a data key named moe_push_source
            // or from_appOpen is overwritten.
            addSourceParam(messagePayload);
            addAppOpenParam(messagePayload, fromAppOpen);

            return messagePayload;
        } catch (JSONException e) {
            Logger2.error("PushAmp_ResponseParser jsonPayloadToMap() : Exception ", e);
        }
        return null;
    }

    private Map<String, String> jsonToMap(JSONObject jsonObject) throws JSONException {
        // Each value is read with getString, giving a flat map in which each key holds one string.
        Map<String, String> payloadMap = new HashMap<>(jsonObject.length());
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            payloadMap.put(key, jsonObject.getString(key));
        }
        return payloadMap;
    }

    /**
     * Parse campaigns from the http response and return a list of {@link Map} where
     * each {@link Map} contain the data for given campaign
     */
    CampaignSyncResult parseSyncResponse2(Response response) {
        try {
            // A null response also lands here, and the guard below keeps it from being
            // dereferenced.
            if (!ResponseUtils.isSuccessful(response)) {
                Logger2.info("PushAmp_ResponseParser parseSyncResponse() : Sync Failed.");
                if (response != null) {
                    Logger2.info("PushAmp_ResponseParser parseSyncResponse() : Error Message: " +
                            response.errorMessage);
                }
                return new CampaignSyncResult(false);
            }

            // A successful response with no body still counts as a successful sync, so the
            // controller still updates the last sync time.
            if (response.responseBody == null) {
                Logger2.verbose("PushAmp_ResponseParser parseSyncResponse() :  No response campaigns to show.");
                return new CampaignSyncResult(true);
            }

            // Convert the response to JSONObject.
            JSONObject responseJson = new JSONObject(response.responseBody);

            // Check if the campaigns are fetched from appOpen or scheduled sync
            boolean fromAppOpen = responseJson.optBoolean(appOpenKey, false);
            // Success with no payload list means there is nothing to show.
            if (!responseJson.has(messagesKey)) {
                return new CampaignSyncResult(true);
            }

            // Get the {@link JSONArray} of campaigns
            JSONArray campaigns = responseJson.getJSONArray(messagesKey);
            List<Map<String, String>> campaignPayloads = new ArrayList<>();

            // Parse all the given campaigns and put their payload into {@link List<Map<String,String>>}
            for (int i = 0; i < campaigns.length(); i++) {
                // For example, the element {"data":{"title":"Hi"}} with on_app_open true gives
                // {title=Hi, moe_push_source=remote_inbox, from_appOpen=true}, while an element
                // with no data key is dropped.
                Map<String, String> messagePayload = parseCampaignPayload(campaigns.getJSONObject(i), fromAppOpen);
                if (messagePayload != null) {
                    campaignPayloads.add(messagePayload);
                }
            }

            return new CampaignSyncResult(true, campaignPayloads);

        } catch (Exception e) {
            Logger2.error("PushAmp_ResponseParser parseSyncResponse() : Exception ", e);
        }

        // Reached only through an exception, for example a body that is not valid JSON or an array
        // element that is not an object.
        return new CampaignSyncResult(false);
    }
}
