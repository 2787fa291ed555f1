/*
 * Implements RemoteRepository by running each call through ApiManager and converting the nullable
 * Response to an ApiResult with ResponseMapper.
 */
package com.moengage.integrationverifier.repository

import com.moengage.core.model.DeviceRequest
import com.moengage.core.model.RegisterDeviceRequest
import com.moengage.core.rest.ApiResult

internal class ApiRemoteRepository(
    private val apiManager: ApiManager
) : RemoteRepository {

    /**
     * One mapper is created per repository and shared by both methods.
     */
    private val responseMapper = ResponseMapper()

    override fun unregisterDevice2(request: DeviceRequest): ApiResult {
        return responseMapper.mapResult(apiManager.unregisterDevice(request))
    }

    override fun registerDevice2(request: RegisterDeviceRequest): ApiResult {
        return responseMapper.mapResult(apiManager.registerDevice(request))
    }

}
