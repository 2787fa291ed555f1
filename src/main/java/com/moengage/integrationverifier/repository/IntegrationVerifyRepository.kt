/*
 * Runs the device register and unregister calls for integration verification and records their
 * outcome locally. It delegates all RemoteRepository and LocalRepository methods to the two
 * injected repositories. Because of that, its own methods call getBaseRequest, registerDevice2 and
 * the setters as if they were members. Each result comes back as a NetworkResult tagged with its
 * RequestType.
 */
package com.moengage.integrationverifier.repository

import android.os.Build
import com.moe.pushlibrary.models.GeoLocation
import com.moengage.core.Logger2
import com.moengage.core.Utils
import com.moengage.core.model.DeviceRequest
import com.moengage.core.model.RegisterDeviceRequest
import com.moengage.core.rest.ApiResult
import com.moengage.integrationverifier.model.NetworkResult
import com.moengage.integrationverifier.model.RequestType

internal class IntegrationVerifyRepository(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository
) : RemoteRepository by remoteRepository, LocalRepository by localRepository {

    private val tag = "IntVerifyVerificationRepository"

    fun registerDeviceResult(): NetworkResult {
        return try {

            // A missing location becomes GeoLocation(0.0, 0.0), and the push token is passed on
            // even when it is null.
            val requestResult = registerDevice2(
            RegisterDeviceRequest(
                getBaseRequest(),
                getLocation()?:GeoLocation(0.0, 0.0),
                Build.MANUFACTURER,
                getPushToken(),
                Build.MODEL))

            // The registered flag and sync time change only on SUCCESS. FAILURE or IO_EXCEPTION
            // leave local state as it was.
            return if (requestResult == ApiResult.SUCCESS) {
                setDeviceRegistered(true)
                setLastSyncTime(Utils.currentTimeMillis())
                NetworkResult(RequestType.REGISTER_DEVICE, requestResult)
            } else NetworkResult(RequestType.REGISTER_DEVICE, requestResult)

        } catch (e: Exception) {
            // Any exception, from building the request, the call or the setters, is logged and
            // reported as SOMETHING_WENT_WRONG.
            Logger2.d("$tag registerDevice() : ", e)
            NetworkResult(RequestType.REGISTER_DEVICE, ApiResult.SOMETHING_WENT_WRONG)

        }
    }

    fun unregisterDeviceResult(): NetworkResult {
        return try {

            val requestResult = unregisterDevice2(
                DeviceRequest(
                getBaseRequest()
            )
            )
            return if (requestResult == ApiResult.SUCCESS) {
                setDeviceRegistered(false)
                // Zero clears the last sync time after a successful unregister.
                setLastSyncTime(0)
                NetworkResult(RequestType.UNREGISTER_DEVICE, requestResult)
            } else NetworkResult(RequestType.UNREGISTER_DEVICE, requestResult)

        } catch (e: Exception) {
            Logger2.i("$tag unregisterDevice() : ", e)
            NetworkResult(RequestType.UNREGISTER_DEVICE, ApiResult.SOMETHING_WENT_WRONG)
        }
    }


}
