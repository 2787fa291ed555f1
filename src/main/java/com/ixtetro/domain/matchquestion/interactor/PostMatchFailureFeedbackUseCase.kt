/*
 * Sends feedback on a match result to the repository and returns its Single of MatchFeedbackEntity
 * as is.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.MatchFeedbackEntity
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class PostMatchFailureFeedbackUseCase(private val matchQuestionRepository: MatchQuestionRepository) {

    fun postFailureFeedback(param: Param): Single<MatchFeedbackEntity> {

        return matchQuestionRepository.submitMatchFeedback(
            param.question_id,
            param.is_positive,
            param.source,
            param.feedback,
            param.answers_displayed
        )
    }

    @Keep
    data class Param(
        val question_id: String,
        val is_positive: Boolean,
        val source: String,
        val feedback: String,
        val answers_displayed: List<String>
    )
}
