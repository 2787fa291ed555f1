/*
 * Fetches VIP info from RalrelorApi and unwraps the response, emitting only its data field.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.VipInfoData
import io.reactivex.Single

class VipRepository(private val networkService: RalrelorApi) {

    fun getVipInfo(): Single<VipInfoData> =
        networkService.getVipInfo().map { it.data }
}
