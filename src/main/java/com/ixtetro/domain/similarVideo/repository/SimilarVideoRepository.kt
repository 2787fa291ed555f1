/*
 * Supplies a question's similar videos; GetSimilarVideoUseCase passes this Single through
 * unchanged.
 */
package com.ixtetro.domain.similarVideo.repository

import com.ixtetro.domain.similarVideo.entities.SimilarVideoEntity
import io.reactivex.Single

interface SimilarVideoRepository {

    fun getSimilarVideos(questionId: String): Single<SimilarVideoEntity>
}
