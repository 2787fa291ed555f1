/*
 * Calls the repository's getBountyInfo and returns its Single unchanged; the Unit parameter
 * carries no data.
 */
package com.ixtetro.domain.bounty.interactor

import com.ixtetro.domain.bounty.model.BountyInfoEntity
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class GetBountyInfoUseCase constructor(private val bountyRepository: BountyApi) {
    fun execute(param: Unit): Single<BountyInfoEntity> {
        return bountyRepository.getBountyInfo()
    }
}
