package com.ixtetro.di.provider

import com.ixtetro.data.feedback.api.FeedbackApiService
import retrofit2.Retrofit

/** The feedback service that DataSourceFactory provides. Abstract; only its static method is used. */
abstract class LikeDisLikeModule {

    companion object {
        @JvmStatic
        fun createFeedbackService(retrofit: Retrofit): FeedbackApiService = retrofit.create(FeedbackApiService::class.java)
    }
}
