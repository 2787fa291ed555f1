/*
 * Declares the Retrofit calls of the video page. The repository prebuilds the bodies; only the
 * dislike options call takes a plain query parameter.
 */
package com.ixtetro.data.videopage.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.videoPage.model.ApiVideoData
import com.ixtetro.domain.videoPage.entities.VideoDislikeFeedbackOptionEntity
import com.ixtetro.domain.videoPage.entities.ViewOnboardingEntity
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The video page's endpoints: an answer's video details, its dislike reasons and feedback. */
interface VideoPageService {

    @POST("v1/answers/video-details")
    fun getVideoDetails(@Body body: RequestBody): Single<ApiResponse<ApiVideoData>>

    @GET("v1/answers/dislike-options")
    fun getDislikeFeedbackOptions(@Query("answer_id") resourceId: String): Single<ApiResponse<List<VideoDislikeFeedbackOptionEntity>>>

    /**
     * Shared with TextSolutionService.reportTextSolution; the callers differ only in the body they
     * send.
     */
    @POST("v3/feedback/video-add")
    fun submitVideoFeedback(@Body body: RequestBody): Completable

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path the base URL has, unlike the relative paths above.
     */
    @POST("/v2/answers/view-onboarding")
    fun getViewOnboarding(@Body body: RequestBody): Single<ApiResponse<ViewOnboardingEntity>>

    /**
     * Same address as getViewOnboarding; only the declared return type differs, so no response
     * body is read.
     */
    @POST("/v2/answers/view-onboarding")
    fun markOnboardingViewed(@Body body: RequestBody): Completable
}
