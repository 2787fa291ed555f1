/*
 * Implements PcmUnlockRepository by calling the unlock-info endpoint and mapping the response with
 * the injected mapper. The result is lazy: nothing is fetched until the caller subscribes.
 */
package com.ixtetro.data.pcmunlockpopup.repository

import com.ixtetro.data.pcmunlockpopup.api.PcmUnlockApi
import com.ixtetro.data.pcmunlockpopup.mapper.PcmUnlockDataMapper
import com.ixtetro.domain.pcmunlockpopup.entity.PCMUnlockDataEntity
import com.ixtetro.domain.pcmunlock.repository.PcmUnlockRepository
import io.reactivex.Single

class PcmUnlockRepositoryImpl constructor(
    private val pcmUnlockDataEntityMapper: PcmUnlockDataMapper,
    private val pcmUnlockApiService: PcmUnlockApi
) : PcmUnlockRepository {

    override fun fetch(): Single<PCMUnlockDataEntity> {
        return pcmUnlockApiService
            .getUnlockInfo()
            .map {
                    // Only the response's data field is mapped; the other ApiResponse fields are
                    // dropped, and anything the mapper throws reaches the subscriber as an error.
                    pcmUnlockDataEntityMapper.mapToEntity(it.data)
            }
    }
}
