package com.ixtetro.domain.watchedvideo.repository

import com.ixtetro.domain.profile.watchedvideo.entities.WatchedVideoListEntity
import io.reactivex.Completable
import io.reactivex.Single

/** The student's watched videos: a page of them, and the like of one. */
interface WatchedVideoRepository {

    fun getWatchedVideos(page: Int): Single<WatchedVideoListEntity>

    fun updateWatchedVideo(questionId: String, screenName: String, isLiked: Boolean): Completable
}
