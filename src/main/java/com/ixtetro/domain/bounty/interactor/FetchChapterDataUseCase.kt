/*
 * Asks the bounty repository for a list of strings through getFilterValues, keyed by subject and
 * question id, and returns that Single directly.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class FetchChapterDataUseCase(private val bountyRepository: BountyApi) {

    @Keep
    data class Param(
            val subject: String,
            val questionId: String
    )

    fun execute(param: Param): Single<List<String>> {
        return bountyRepository.getFilterValues(param.subject, param.questionId)
    }
}
