/*
 * Use case that hands a page number to the watched-video repository and returns its Single result
 * unchanged, with no checks of its own.
 */
package com.ixtetro.domain.profile.watchedvideo.interactor

import com.ixtetro.domain.profile.watchedvideo.entities.WatchedVideoListEntity
import com.ixtetro.domain.watchedvideo.repository.WatchedVideoRepository
import io.reactivex.Single

class GetWatchedVideoList(private val watchedVideoRepository: WatchedVideoRepository) {

    fun execute(page: Int): Single<WatchedVideoListEntity> {
        return watchedVideoRepository.getWatchedVideos(page)
    }
}
