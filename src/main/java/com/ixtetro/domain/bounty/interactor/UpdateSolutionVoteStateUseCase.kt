/*
 * Passes an answer id and an integer state to voteBounty and returns its Single of
 * VoteUpdateEntity unchanged.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.model.VoteUpdateEntity
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class UpdateSolutionVoteStateUseCase constructor(private val bountyRepository: BountyApi) {
    fun execute(param: Param): Single<VoteUpdateEntity> {
        return bountyRepository.voteBounty(param.answerId, param.state)
    }

    @Keep
    data class Param(val answerId: String, val state: Int)
}
