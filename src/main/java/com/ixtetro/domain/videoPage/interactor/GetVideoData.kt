package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videoPage.entities.VideoDataEntity
import com.ixtetro.domain.videopage.repository.VideoRepository
import io.reactivex.Single

/**
 * The video page's answer: its details for the question, page and playlist it was opened with,
 * kept as the page's current video once loaded.
 */
class GetVideoData(private val videoRepository: VideoRepository) {

    fun execute(param: Param): Single<VideoDataEntity> =
        videoRepository.getVideoDetails(
            "", param.questionId, param.playlistId, param.page, param.parentId, param.source,
            "0", false, null, "", param.deeplink, true, false, false
        ).flatMap { video -> videoRepository.saveVideoData(video).toSingleDefault(video) }

    data class Param(
        val questionId: String,
        val page: String,
        val playlistId: String = "",
        val parentId: String? = null,
        val source: String? = null,
        val deeplink: String = ""
    )
}
