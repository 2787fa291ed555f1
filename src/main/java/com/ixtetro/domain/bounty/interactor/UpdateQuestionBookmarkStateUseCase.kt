/*
 * Forwards a bounty id and an integer state to updateBountyStatus on the bounty repository and
 * returns the Single it produces, with no range check on state.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class UpdateQuestionBookmarkStateUseCase(private val bountyRepository: BountyApi) {

    @Keep
    data class Param(
            val bountyId: String,
            val state: Int
    )

    fun execute(param: Param): Single<String> {
        return bountyRepository.updateBountyStatus(param.bountyId, param.state)
    }
}
