/*
 * Use case that unpacks a Param holder into named arguments for the repository's update call and
 * returns the resulting Completable unchanged.
 */
package com.ixtetro.domain.profile.watchedvideo.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.watchedvideo.repository.WatchedVideoRepository
import io.reactivex.Completable

class LikeWatchedVideo(private val watchedVideoRepository: WatchedVideoRepository) {

    fun execute(param: Param): Completable {
        return watchedVideoRepository.updateWatchedVideo(
            questionId = param.questionId,
            screenName = param.screenName,
            isLiked = param.isLiked
        )
    }

    /**
     * Keep stops code shrinking from removing or renaming this argument holder.
     */
    @Keep
    class Param(
        val questionId: String,
        val screenName: String,
        val isLiked: Boolean
    )
}
