/*
 * Thin pass-through over RalrelorApi: config reads the active-slots endpoint, and parameter bodies
 * are forwarded unchanged to submitParams.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.model.ActiveSlotsResponse
import io.reactivex.Single
import okhttp3.RequestBody

class ConfigRepository(private val networkService: RalrelorApi) {

    fun getConfig(): Single<ActiveSlotsResponse> = networkService.getActiveSlots()

    fun submitParams(params: RequestBody) = networkService.submitParams(params)
}
