/*
 * Wraps one bounty repository call: execute passes the question and solution ids to
 * sendBountyFeedback and returns its Single as is.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class AcceptSolutionUseCase(private val bountyRepository: BountyApi) {

    @Keep
    data class Param(
            val questionId: String,
            val solutionId: String
    )

    fun execute(param: Param): Single<String> {
        return bountyRepository.sendBountyFeedback(param.questionId, param.solutionId)
    }
}
