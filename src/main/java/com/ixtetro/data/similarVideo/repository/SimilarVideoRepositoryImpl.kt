/*
 * Requests a question's similar videos and takes the list from the response's data, using an empty
 * list when none is present. Every row is mapped into a SimilarVideoViewListEntity. The entity's
 * two other constructor arguments are passed as null.
 */
package com.ixtetro.data.similarVideo.repository

import com.ixtetro.data.similarVideo.model.ApiSimilarVideoList
import com.ixtetro.data.similarVideo.service.SimilarVideoService
import com.ixtetro.domain.similarVideo.entities.SimilarVideoEntity
import com.ixtetro.domain.similarVideo.entities.SimilarVideoViewListEntity
import com.ixtetro.domain.similarVideo.repository.SimilarVideoRepository
import io.reactivex.Single

/** A question's similar videos from the similar-videos sheet, each row as a similar video entity. */
class SimilarVideoRepositoryImpl(private val similarVideoService: SimilarVideoService) : SimilarVideoRepository {

    /**
     * A missing list yields an entity with an empty list rather than an error, and row order is
     * kept.
     */
    override fun getSimilarVideos(questionId: String): Single<SimilarVideoEntity> =
        similarVideoService.getSimilarVideos(questionId).map { response ->
            SimilarVideoEntity(response.data.list.orEmpty().map { toEntity(it) }, null, null)
        }

    /**
     * Only ten fields come from the API row; the rest are null, or an empty tag list. OCR text,
     * thumbnail and resource type become empty strings when absent. Question id, duration,
     * subject, views, assortment id and variant id may stay null.
     */
    private fun toEntity(video: ApiSimilarVideoList) = SimilarVideoViewListEntity(
        questionIdSimilar = video.questionIdSimilar,
        youTubeIdSimilar = null,
        ocrTextSimilar = video.ocrTextSimilar.orEmpty(),
        thumbnailImageSimilar = video.thumbnailImageSimilar.orEmpty(),
        localeThumbnailImageSimilar = null,
        bgColorSimilar = null,
        durationSimilar = video.durationSimilar,
        shareCountSimilar = null,
        likeCountSimilar = null,
        html = null,
        isLikedSimilar = null,
        sharingMessage = null,
        subjectName = video.subjectName,
        isLocked = null,
        resourceType = video.resourceType.orEmpty(),
        views = video.views,
        targetCourse = null,
        meta = null,
        tagsList = emptyList(),
        ref = null,
        viewsText = null,
        isVip = video.isVip,
        assortmentId = video.assortmentId,
        variantId = video.variantId,
        paymentDetails = null,
        isPlayableInPip = null,
        questionTag = null
    )
}
