/*
 * Declares a single fetch of the unlock popup's data as a Single.
 */
package com.ixtetro.domain.pcmunlock.repository

import com.ixtetro.domain.pcmunlockpopup.entity.PCMUnlockDataEntity
import io.reactivex.Single

interface PcmUnlockRepository {
    fun fetch(): Single<PCMUnlockDataEntity>
}
