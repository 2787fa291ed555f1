/*
 * Searches for a match to an asked question. The single execute call unpacks a Param bundle into
 * the repository's search call and returns the Single of ApiMatchQuestion unchanged.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.ApiMatchQuestion
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class GetMatchResultUseCase(private val matchQuestionRepository: MatchQuestionRepository) {

    fun execute(param: Param): Single<ApiMatchQuestion> {
        // Arguments go by position, and neighbours share types (String, Boolean?, Int?), so a
        // reordering here or in the repository would still compile but put values in the wrong
        // slot.
        return matchQuestionRepository.searchMatchQuestion(
            param.uploadedImageName,
            param.uploadedImageQuestionId,
            param.questionText,
            param.source,
            param.croppedImageUrl,
            param.retryCunter,
            param.checkExactMatch,
            param.checkExactTag,
            param.uploadSource,
            param.textUrlIfImage,
            param.isOcrFromImage,
            param.isRetried,
            param.searchType,
            param.imageWidth,
            param.imageHeight
        )

    }

    /**
     * Only the first six fields must be given; checkExactMatch, isOcrFromImage and isRetried
     * default to false, the rest to null.
     */
    @Keep
    data class Param(
        val uploadedImageName: String,
        val uploadedImageQuestionId: Long?,
        val questionText: String,
        val source: String,
        val croppedImageUrl: String?,
        val retryCunter: Int?,
        val checkExactMatch: Boolean? = false,
        val checkExactTag: Boolean? = null,
        val uploadSource : String? = null,
        val textUrlIfImage : String? = null,
        val isOcrFromImage : Boolean? = false,
        val isRetried : Boolean? = false,
        val searchType: Int? = null,
        val imageWidth: Int? = null,
        val imageHeight: Int? = null
    )
}
