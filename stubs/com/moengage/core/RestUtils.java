// Stand-in for the MoEngage SDK's RestUtils (com.moengage.core), which no registry serves: the
// address, headers and default parameters of requests to MoEngage's servers. Those servers are
// not here; see rest.RequestExecutor.
package com.moengage.core;

import android.content.Context;
import android.net.Uri;

import com.moe.pushlibrary.exceptions.SDKNotInitializedException;
import com.moengage.core.model.BaseRequest;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.util.JsonBuilder;

import java.util.TimeZone;

public final class RestUtils {
    private static final int SDK_VERSION = 10300;

    private RestUtils() {
    }

    public static Uri.Builder getBaseUriBuilder() {
        return new Uri.Builder().scheme("https").encodedAuthority("sdk-01.moengage.com");
    }

    public static RequestBuilder getBaseRequestBuilder(Uri uri, RequestBuilder.RequestType type, String appId)
            throws SDKNotInitializedException {
        return withAppKey(new RequestBuilder(uri, type.name()), appId);
    }

    public static RequestBuilder getRequestBuilder(Uri uri, RequestBuilder.RequestType type, String appId)
            throws SDKNotInitializedException {
        return withAppKey(new RequestBuilder(uri, type.name()), appId);
    }

    public static RequestBuilder getRequestBuilder(Uri uri, RequestBuilder.RequestMethod method, String appId)
            throws SDKNotInitializedException {
        return withAppKey(new RequestBuilder(uri, method.name()), appId);
    }

    public static com.moengage.core.network.RequestBuilder getRequestBuilder(Uri uri,
            com.moengage.core.network.RequestBuilder.RequestType type, String appId) throws SDKNotInitializedException {
        return withAppKey(new com.moengage.core.network.RequestBuilder(uri, type), appId);
    }

    private static <T extends RequestBuilder> T withAppKey(T builder, String appId) throws SDKNotInitializedException {
        if (Utils.isEmptyString(appId)) {
            throw new SDKNotInitializedException("App id was not set");
        }
        builder.addHeader("MOE-APPKEY", appId);
        return builder;
    }

    /** The app id and the parameters every request carries. */
    public static BaseRequest getBaseRequest(Context context) {
        return new BaseRequest(SdkConfig.getInstance().appId, getDefaultParams(context));
    }

    public static JsonBuilder getDefaultParams(Context context) {
        ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
        JsonBuilder params = new JsonBuilder();
        params.putString("os", "ANDROID")
                .putString("app_id", SdkConfig.getInstance().appId)
                .putString("sdk_ver", String.valueOf(SDK_VERSION))
                .putString("app_ver", String.valueOf(provider.getAppVersion()))
                .putString("device_tz", TimeZone.getDefault().getID());
        String pushToken = provider.getPushToken();
        if (!Utils.isEmptyString(pushToken)) {
            params.putString("push_id", pushToken);
        }
        return params;
    }
}
