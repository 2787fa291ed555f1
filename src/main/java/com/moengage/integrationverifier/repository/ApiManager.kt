/*
 * Sends the integration verification register and unregister calls as POST requests and returns
 * the raw Response. Both methods build the endpoint from the RestUtils base URI. They put the
 * request's built default params under the key query_params in a JSON body, address the call with
 * the request's appId and run it with a new RestClient.
 */
package com.moengage.integrationverifier.repository

import com.moengage.core.RestUtils
import com.moengage.core.model.DeviceRequest
import com.moengage.core.model.RegisterDeviceRequest
import com.moengage.core.rest.RequestBuilder
import com.moengage.core.rest.Response
import com.moengage.core.rest.RestClient
import org.json.JSONObject

internal class ApiManager {

    fun unregisterDevice(request: DeviceRequest): Response? {
        val endPointBuilder = RestUtils.getBaseUriBuilder()
            .appendEncodedPath("integration/unregister_device")

        val jsonObject = JSONObject()
        jsonObject.put("query_params", request.defaultParams.build())

        val api = RestUtils.getRequestBuilder(
            endPointBuilder.build(),
            RequestBuilder.RequestMethod.POST,
            request.appId
        ).addBody(jsonObject)
            .build()

        // This may be null, and ResponseMapper turns a null into IO_EXCEPTION.
        return RestClient(api)
            .executeRequest()
    }

    fun registerDevice(
        request: RegisterDeviceRequest
    ): Response? {

        val endPointBuilder = RestUtils.getBaseUriBuilder()
            .appendEncodedPath("integration/register_device")

        // Adds location, device and push fields to the request's own defaultParams before they are
        // built, so the passed request is changed. Lat and lng are sent as strings, so 12.5
        // becomes "12.5".
        request.defaultParams
            .putString("lat", request.location.latitude.toString())
            .putString("lng", request.location.longitude.toString())
            .putString("manufacturer", request.manufacturer)
            .putString("push_id", request.pushId)
            .putString("model", request.model)

        val jsonObject = JSONObject()
            .put("query_params", request.defaultParams.build())

        val api = RestUtils.getRequestBuilder(
            endPointBuilder.build(),
            RequestBuilder.RequestMethod.POST,
            request.appId
        )
            .addBody(jsonObject)
            .build()

        return RestClient(api)
            .executeRequest()
    }

}
