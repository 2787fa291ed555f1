/*
 * Fetches the match failure options from the repository and returns the repository's Single
 * without extra mapping or threading.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.MatchFailureOptionEntity
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class GetMatchFeedbackUseCase(
    private val matchQuestionRepository: MatchQuestionRepository
) {
    fun execute(param: Param): Single<MatchFailureOptionEntity> {
        return matchQuestionRepository.getMatchFailureOptions()
    }

    /**
     * Keep preserves this class and its members under code shrinking.
     */
    @Keep
    data class Param(
        val unit: Unit
    )
}
