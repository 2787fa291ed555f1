/*
 * Sends a filtered match request to the repository and returns the resulting match question as an
 * RxJava Single.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.ApiMatchQuestion
import com.ixtetro.domain.matchquestion.entities.MatchFilterFacet
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class FilterMatchResultUseCase(
    private val matchQuestionRepository: MatchQuestionRepository
) {
    /**
     * Passes the Param fields to filterMatchQuestions in this order: image, facets, question id,
     * source. Three of them are Strings, so a swapped order would still compile.
     */
    fun execute(param: Param): Single<ApiMatchQuestion> {
        return matchQuestionRepository.filterMatchQuestions(
            param.imageString,
            param.facets,
            param.question_id,
            param.source
        )
    }

    @Keep
    data class Param(
        val imageString: String,
        val facets: List<MatchFilterFacet>,
        val question_id: String,
        val source: String
    )
}
