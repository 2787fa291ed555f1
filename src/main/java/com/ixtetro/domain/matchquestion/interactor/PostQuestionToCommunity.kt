/*
 * Hands a question id and chapter to the repository's updateMatchQuestion and returns its
 * Completable, with no other step.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Completable

class PostQuestionToCommunity(private val matchQuestionRepository: MatchQuestionRepository) {

    fun postQuestion(param: Param): Completable {

        return matchQuestionRepository.updateMatchQuestion(
                param.questionId,
                param.chapter
        )
    }

    /**
     * A plain class, so instances compare by identity.
     */
    @Keep
    class Param(
            val questionId : String,
            val chapter : String
    )
}
