/*
 * Passes configuration requests straight to two injected API services and returns their Single
 * results unchanged; the repository keeps no state of its own.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.data.api.ConfigApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.homefeed.interactor.ConfigData
import io.reactivex.Single

class FeatureConfigRepository(
        private val microService: AppApi,
        private val configService: ConfigApi
) {

    fun getConfig(first: Int, second: Int): Single<ApiResponse<ConfigData>> {
        return configService.getSettings(first, second)
    }

    /**
     * The feature map is sent as given, so callers build its keys and values.
     */
    fun getFeatures(requestedFeatures: HashMap<String, Any>): Single<HashMap<String, Any>> {
        return microService.submitFlagrConfig(requestedFeatures)
    }


}
