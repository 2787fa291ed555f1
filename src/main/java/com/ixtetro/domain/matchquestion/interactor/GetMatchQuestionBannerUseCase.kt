/*
 * Gets the match question banner from the repository and returns the repository's Single to the
 * caller unchanged.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.MatchQuestionBannerEntity
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class GetMatchQuestionBannerUseCase(
    private val matchQuestionRepository: MatchQuestionRepository
) {
    fun execute(param: Param): Single<MatchQuestionBannerEntity> {
        return matchQuestionRepository.getMatchQuestionBanner()
    }

    /**
     * Keep holds this class's name and members through code shrinking.
     */
    @Keep
    data class Param(
        val count: Int
    )
}
