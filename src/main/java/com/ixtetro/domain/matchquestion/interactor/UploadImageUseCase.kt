/*
 * Uploads raw image bytes to a given URL through the match-question repository, emitting Unit once
 * the repository's Single succeeds.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class UploadImageUseCase(
    private val matchQuestionRepository: MatchQuestionRepository
) {
    fun execute(param: Param): Single<Unit> {
        return matchQuestionRepository.uploadMatchQuestionImage(param.url, param.byteArray)
    }

    /**
     * Keep stops code shrinking from removing or renaming this holder of the target URL and image
     * bytes.
     */
    @Keep
    class Param(val url: String, val byteArray: ByteArray)
}
