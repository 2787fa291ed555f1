/*
 * Passes a string unchanged to the match-question repository and returns the signed URL it emits
 * as a single asynchronous result.
 */
package com.ixtetro.domain.matchquestion.interactor

import com.ixtetro.domain.matchquestion.entities.SignedUrlEntity
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class GetSignedUrl(
    private val matchQuestionRepository: MatchQuestionRepository
) {

    fun execute(param: String): Single<SignedUrlEntity> {
        return matchQuestionRepository.getSignedUrl(param)
    }
}
