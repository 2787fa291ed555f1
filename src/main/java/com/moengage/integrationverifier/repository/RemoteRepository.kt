/*
 * Declares the two verification network calls, each answering with an ApiResult instead of a raw
 * response.
 */
package com.moengage.integrationverifier.repository

import com.moengage.core.model.DeviceRequest
import com.moengage.core.model.RegisterDeviceRequest
import com.moengage.core.rest.ApiResult

internal interface RemoteRepository {

    fun unregisterDevice2(request: DeviceRequest): ApiResult
    fun registerDevice2(request: RegisterDeviceRequest): ApiResult

}
