/*
 * Declares the local state the verifier reads and writes: sync time, push token, base request,
 * location and registration flag.
 */
package com.moengage.integrationverifier.repository

import com.moe.pushlibrary.models.GeoLocation
import com.moengage.core.model.BaseRequest

internal interface LocalRepository {

    fun setLastSyncTime(timeMills: Long)
    fun getPushToken(): String?
    fun getLastSyncTime(): Long
    fun getBaseRequest(): BaseRequest
    fun getLocation(): GeoLocation?
    fun isDeviceRegistered():Boolean
    fun setDeviceRegistered(registered:Boolean)

}
