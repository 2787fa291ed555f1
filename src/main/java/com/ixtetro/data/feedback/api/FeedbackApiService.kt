/*
 * Declares a Retrofit POST endpoint that sends a caller-built body and reports only completion or
 * error.
 */
package com.ixtetro.data.feedback.api

import io.reactivex.Completable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApiService {

    @POST("v3/feedback/video-add")
    fun addFeedbackVideo(@Body body: RequestBody): Completable
}
