/*
 * Requests a YouTube match result for a question by passing its id and OCR text straight to the
 * repository and returning that Single.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.ApiYoutubeMatchResult
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class YoutubeMatchResult(private val matchQuestionRepository: MatchQuestionRepository) {

    fun execute(param: Param): Single<ApiYoutubeMatchResult> {
        return matchQuestionRepository.getYoutubeMatchResult(param.questionId, param.ocr)
    }

    @Keep
    class Param(val questionId: String, val ocr: String)
}
