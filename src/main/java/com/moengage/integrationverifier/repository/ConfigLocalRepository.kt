/*
 * Implements LocalRepository for the verification state, push token and saved location by going
 * through ConfigurationProvider, and gets the base request from RestUtils. Each method fetches the
 * provider afresh from the context and forwards a single call.
 */
package com.moengage.integrationverifier.repository

import android.content.Context
import com.moe.pushlibrary.models.GeoLocation
import com.moengage.core.ConfigurationProvider
import com.moengage.core.RestUtils
import com.moengage.core.model.BaseRequest

internal class ConfigLocalRepository(
    private val context: Context
) : LocalRepository {
    override fun setLastSyncTime(timeMills: Long) {
        ConfigurationProvider.getInstance(context).setVerificationLastSyncTime(timeMills)
    }

    override fun getPushToken(): String? {
        return ConfigurationProvider.getInstance(context).getPushToken()
    }

    override fun getLastSyncTime(): Long {
        return ConfigurationProvider.getInstance(context).getVerificationLastSyncTime()
    }

    /**
     * Built by RestUtils from the context, not read from ConfigurationProvider.
     */
    override fun getBaseRequest(): BaseRequest {
        return RestUtils.getBaseRequest(context)
    }

    /**
     * Null when the provider has no location; IntegrationVerifyRepository then falls back to 0.0,
     * 0.0.
     */
    override fun getLocation(): GeoLocation? {
        return ConfigurationProvider.getInstance(context).getSavedLocation()
    }

    override fun isDeviceRegistered(): Boolean {
        return ConfigurationProvider.getInstance(context).isDeviceRegisteredForVerification()
    }

    override fun setDeviceRegistered(registered: Boolean) {
        return ConfigurationProvider.getInstance(context).setDeviceRegisteredForVerification(registered)
    }
}
