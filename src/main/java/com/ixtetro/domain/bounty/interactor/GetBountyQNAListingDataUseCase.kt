/*
 * Loads a BountyListingEntity for one question by forwarding questionId and lastId, in that order,
 * to getBountyListing and returning its Single unchanged.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class GetBountyQNAListingDataUseCase(private val bountyRepository: BountyApi) {

    @Keep
    data class Param(
            val questionId: String,
            val lastId: String
    )

    fun execute(param: Param): Single<BountyListingEntity> {
        return bountyRepository.getBountyListing(param.questionId, param.lastId)
    }
}
