/*
 * Implements the domain's watched-video repository over WatchedVideoService. A page of history is
 * unwrapped from the response envelope to its data. An update is passed through as the service's
 * own Completable.
 */
package com.ixtetro.watchedvideo.data.repository

import com.ixtetro.domain.profile.watchedvideo.entities.WatchedVideoListEntity
import com.ixtetro.watchedvideo.data.service.WatchedVideoService
import io.reactivex.Completable
import io.reactivex.Single

/** The watch history from the server (WatchedVideoService). */
class WatchedVideoRepository(private val service: WatchedVideoService) :
    com.ixtetro.domain.watchedvideo.repository.WatchedVideoRepository {

    /**
     * The page number goes to the server as given; no paging state is kept here.
     */
    override fun getWatchedVideos(page: Int): Single<WatchedVideoListEntity> =
        service.getWatchedVideos(page).map { it.data }

    override fun updateWatchedVideo(questionId: String, screenName: String, isLiked: Boolean): Completable =
        service.updateWatchedVideo(questionId, screenName, isLiked)
}
