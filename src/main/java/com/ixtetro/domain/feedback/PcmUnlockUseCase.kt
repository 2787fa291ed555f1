/*
 * Fetches the PCM unlock data by passing straight to PcmUnlockRepository.fetch, with no mapping of
 * its own.
 */
package com.ixtetro.domain.feedback

import com.ixtetro.domain.pcmunlock.repository.PcmUnlockRepository
import com.ixtetro.domain.pcmunlockpopup.entity.PCMUnlockDataEntity
import io.reactivex.Single

class PcmUnlockUseCase(private val pcmUnlockRepository: PcmUnlockRepository) {

    fun execute(): Single<PCMUnlockDataEntity> = pcmUnlockRepository.fetch()
}
