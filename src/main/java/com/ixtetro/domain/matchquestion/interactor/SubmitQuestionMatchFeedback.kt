/*
 * Reports a feedback code for an asked question by passing both Param values to the repository's
 * status update and returning its Completable.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Completable

class SubmitQuestionMatchFeedback(private val matchQuestionRepository: MatchQuestionRepository) {

    fun submitFeedback(param: Param): Completable {

        return matchQuestionRepository.updateMatchQuestionStatus(
                param.matchQuestionFeedback,
                param.askQuestionId
        )
    }

    /**
     * The feedback is an Int, and its range is not checked here.
     */
    @Keep
    class Param(
            val matchQuestionFeedback : Int,
            val askQuestionId : String
    )
}
