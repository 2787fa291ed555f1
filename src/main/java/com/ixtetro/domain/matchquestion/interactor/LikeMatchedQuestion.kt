/*
 * Records a like or unlike for a matched question by passing the id, screen name and flag to the
 * repository and returning its Completable.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Completable

class LikeMatchedQuestion(private val matchQuestionRepository: MatchQuestionRepository) {

    fun setLike(param: Param): Completable {

        return matchQuestionRepository.updateMatchQuestionSetting(
                param.questionId,
                param.screenName,
                param.isLiked
        )
    }

    /**
     * A plain class, not data, so Params with equal values are not equal.
     */
    @Keep
    class Param(
            val questionId : String,
            val screenName : String,
            val isLiked : Boolean
    )
}
