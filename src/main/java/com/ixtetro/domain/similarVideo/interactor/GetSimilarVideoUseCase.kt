package com.ixtetro.domain.similarVideo.interactor

import com.ixtetro.domain.similarVideo.entities.SimilarVideoEntity
import com.ixtetro.domain.similarVideo.repository.SimilarVideoRepository
import io.reactivex.Single

/** The similar videos of the question on the video page. */
class GetSimilarVideoUseCase(private val similarVideoRepository: SimilarVideoRepository) {

    fun execute(questionId: String): Single<SimilarVideoEntity> = similarVideoRepository.getSimilarVideos(questionId)
}
