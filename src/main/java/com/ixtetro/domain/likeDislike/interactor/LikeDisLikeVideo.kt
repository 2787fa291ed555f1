package com.ixtetro.domain.likeDislike.interactor

import com.ixtetro.AppUtils
import com.ixtetro.data.feedback.api.FeedbackApiService
import io.reactivex.Completable

/** A like (or its removal) of a video from a list, sent as the video's feedback. */
class LikeDisLikeVideo(private val feedbackApiService: FeedbackApiService) {

    fun execute(param: Param): Completable = feedbackApiService.addFeedbackVideo(
        AppUtils.toRequestBody(
            mapOf("question_id" to param.videoId, "screen_name" to param.screenName, "is_liked" to param.like)
        )
    )

    data class Param(val videoId: String, val screenName: String, val like: Boolean)
}
