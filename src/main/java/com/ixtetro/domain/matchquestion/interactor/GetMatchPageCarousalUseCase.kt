/*
 * Retrieves the match page carousels from the repository and passes its Single straight through to
 * the caller.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.ApiMatchCarousals
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class GetMatchPageCarousalUseCase(
    private val matchQuestionRepository: MatchQuestionRepository
) {
    fun execute(param: Param): Single<ApiMatchCarousals> {
        return matchQuestionRepository.getMatchCarousals()
    }

    /**
     * Keep leaves this class intact when the code is shrunk.
     */
    @Keep
    data class Param(
        val unit: Unit
    )
}
