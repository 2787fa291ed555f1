/*
 * Builds a POST to the v1/getAndroidInboxMessages path. The request's default params, plus the
 * app-open flag, the device model and the last-updated time, are nested under query_params. It
 * then executes the request and returns the raw Response, or null if anything throws.
 */
package com.moengage.pushamp.sync.remote;

import android.net.Uri;
import android.os.Build;

import com.moengage.core.Logger2;
import com.moengage.core.RestUtils;
import com.moengage.core.network.RequestBuilder;
import com.moengage.core.network.Response;
import com.moengage.core.network.RestClient;
import com.moengage.core.util.JsonBuilder;
import com.moengage.pushamp.sync.model.CampaignSyncRequest;

import org.json.JSONObject;

/**
 * Responsible for sending the request to server and getting corresponding response in precise format.
 *
 * @hide
 */

class CampaignFetcher {

    Response fetch(CampaignSyncRequest syncRequest) {
        RequestBuilder request;
        try {
            Uri.Builder uriBuilder = RestUtils.getBaseUriBuilder().appendEncodedPath("v1/getAndroidInboxMessages");
            request = RestUtils.getRequestBuilder(uriBuilder.build(), RequestBuilder.RequestType.POST, syncRequest.appId);
            // queryParamBuilder refers to the request's own builder, so the puts below modify
            // syncRequest.defaultParams itself.
            JsonBuilder queryParamBuilder = syncRequest.defaultParams;
            queryParamBuilder.putBoolean("on_app_open", syncRequest.fromAppOpen)
                    .putString("model", Build.MODEL)
                    .putString("last_updated", Long.toString(syncRequest.lastUpdatedTime));
            JSONObject payload = new JSONObject();
            payload.put("query_params", queryParamBuilder.build());
            request.addBody(payload);

            return new RestClient(request.build()).executeRequest();
        } catch (Exception e) {
            Logger2.error("PushAmp_ApiManager fetchCampaignsFromServer() : Exception ", e);
        }
        // A null here still ends as a failed CampaignSyncResult in the parser, either through its
        // failure branch or through its catch.
        return null;
    }
}
