/*
 * Reports a view of an answer video for a match question to the repository and returns the
 * repository's Completable, which finishes with no value.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Completable

class TrackAutoPlayUseCase(
    private val matchQuestionRepository: MatchQuestionRepository
) {

    fun execute(param: Param): Completable {
        // Arguments go in the order questionId, answerId, answerVideo, videoTime, parentId, which
        // has to match the repository method's parameter order.
        return matchQuestionRepository.reportMatchQuestionView(param.questionId, param.answerId,
            param.answerVideo,param.videoTime,param.parentId)
    }

    @Keep
    data class Param(
            val questionId: String,
            val answerId: Long,
            val answerVideo: String,
            val videoTime:Long,
            val parentId: String
    )
}
