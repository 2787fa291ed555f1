/*
 * Builds and sends POST requests to the SDK backend. Each method derives a URI from the base
 * builder in RestUtils and wraps it in a base RequestBuilder tied to an app id. It adds a JSON
 * body and any extra headers, then runs the request synchronously through a new RequestExecutor
 * and returns its Response. The config, device and generic calls pass SDKNotInitializedException
 * and InvalidKeyException up to the caller, while the trigger-sync call catches every exception
 * and reports failure as null.
 */
package com.moengage.core;

import android.content.Context;
import android.net.Uri;

import com.moe.pushlibrary.exceptions.SDKNotInitializedException;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.rest.RequestExecutor;
import com.moengage.core.rest.Response;
import com.moengage.core.utils.JsonBuilder;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public final class RestClient {

    /*
        Method to send request to configuration API.
     */
    public static Response postSdkConfig(String appId, JSONObject jsonObject)
            throws SDKNotInitializedException, InvalidKeyException {

        // appendEncodedPath leaves appId unescaped, so it must already be a valid path segment;
        // the device call below uses appendPath, which escapes it instead.
        Uri sdkConfigUri =
                RestUtils.getBaseUriBuilder().appendEncodedPath("v3/sdkconfig/android/").appendEncodedPath(appId).build();
        RequestBuilder requestBuilder =
                RestUtils.getBaseRequestBuilder(sdkConfigUri, RequestBuilder.RequestType.POST, appId).addBody(jsonObject);
        // Only when encryption is turned on does the request carry the key-type header, whose
        // value is the lowercased name of DEFAULT, and get encrypted with the core key.
        if (SdkConfig.getInstance().isEncryptionEnabled) {
            requestBuilder.addHeader("MOE-PAYLOAD-ENC-KEY-TYPE",
                    com.moengage.core.security.EncryptionKeyType.DEFAULT.name().toLowerCase())
                    .enableEncryption(CoreConstants.ENCRYPTION_KEY);
        }
        RequestExecutor restClient = new RequestExecutor(requestBuilder.build());
        return restClient.executeRequest();
    }

    /*
        Method to send request to deviceInfo API.
     */
    public static Response postDeviceRequest(String appId, JSONObject jsonObject, String requestId)
            throws SDKNotInitializedException, InvalidKeyException {

        Uri deviceInfoUri =
                RestUtils.getBaseUriBuilder().appendEncodedPath("v2/sdk/device").appendPath(appId).build();
        RequestBuilder requestBuilder = RestUtils.getBaseRequestBuilder(deviceInfoUri, RequestBuilder.RequestType.POST, appId)
                .addBody(jsonObject)
                .addHeader("MOE-REQUEST-ID", requestId);
        RequestExecutor restClient = new RequestExecutor(requestBuilder.build());
        return restClient.executeRequest();
    }

    public static Response deviceTriggerSyncRequest2(Context context, String endPoint,
            HashMap<String, String> params, JSONObject data) {
        try {
            // Returns null without any network call unless real-time triggers and the app are both
            // enabled remotely and the SdkConfig app id is non-empty; the request itself is then
            // keyed by MoEUtils.getAppId().
            if (!(RemoteConfig.getConfig().isRealTimeTriggerEnabled && RemoteConfig.getConfig().isAppEnabled
                    && !MoEUtils.isEmptyString(SdkConfig.getInstance().appId))) {
                return null;
            }
            Uri realTimeBatchUpload = RestUtils.getBaseUriBuilder().appendEncodedPath(endPoint).build();
            RequestBuilder requestBuilder =
                    RestUtils.getBaseRequestBuilder(realTimeBatchUpload, RequestBuilder.RequestType.POST, MoEUtils.getAppId());
            // Query parameters travel inside the body, not the URL: the default params, then the
            // device time zone id, then each caller-supplied pair.
            JsonBuilder urlBuilder = RestUtils.getDefaultParams(context);
            urlBuilder.putString("device_tz", TimeZone.getDefault().getID());
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.putString(entry.getKey(), entry.getValue());
                }
            }
            // A non-null data object is modified in place, so the caller's JSONObject gains the
            // query_params key.
            if (data == null) {
                data = new JSONObject();
            }
            data.put("query_params", urlBuilder.build());
            requestBuilder.addBody(data);
            RequestExecutor restClient = new RequestExecutor(requestBuilder.build());
            return restClient.executeRequest();
        } catch (Exception e) {
            Logger.error("MoERestClient: deviceTriggerSyncRequest() : Exception ", e);
        }
        return null;
    }

    static Response postRequest(String appId, String endPoint, String requestId,
            JSONObject requestPayload)
            throws SDKNotInitializedException, InvalidKeyException {
        // endPoint is appended as an already-encoded path, so callers must pass it pre-escaped.
        Uri realTimeBatchUpload = RestUtils.getBaseUriBuilder().appendEncodedPath(endPoint).build();
        RequestBuilder requestBuilder =
                RestUtils.getBaseRequestBuilder(realTimeBatchUpload, RequestBuilder.RequestType.POST, appId)
                        .addHeader("MOE-REQUEST-ID", requestId)
                        .addBody(requestPayload);
        RequestExecutor restClient = new RequestExecutor(requestBuilder.build());
        return restClient.executeRequest();
    }
}
