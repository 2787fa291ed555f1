package com.ixtetro.data.feedback.api

import e.b.Completable

import okhttp3.RequestBody

import retrofit2.x.Body
import retrofit2.x.POST

interface FeedbackApiService {

    /**
     * Completable: success carries no body, and only the request's outcome matters.
     */
    @POST("v3/feedback/video-add")
    fun addFeedbackVideo(@Body body: RequestBody): Completable
}
