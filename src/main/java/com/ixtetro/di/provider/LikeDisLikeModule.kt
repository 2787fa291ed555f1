package com.ixtetro.di.provider

import com.ixtetro.data.feedback.api.FeedbackApiService
import com.ixtetro.domain.likeDislike.interactor.LikeDisLikeVideo
import com.ixtetro.likedislike.LikeDisLikeController
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

/**
 * The feedback service that DataSourceFactory provides and the like controller that LikeDisLikeFactory provides.
 * Abstract; only its static methods are used.
 */
abstract class LikeDisLikeModule {

    companion object {
        @JvmStatic
        fun createFeedbackService(retrofit: Retrofit): FeedbackApiService = retrofit.create(FeedbackApiService::class.java)

        @JvmStatic
        fun createLikeDisLikeController(likeDisLikeVideo: LikeDisLikeVideo, compositeDisposable: CompositeDisposable) =
            LikeDisLikeController(likeDisLikeVideo, compositeDisposable)
    }
}
