/*
 * Declares the Retrofit POST calls behind the text solution screen. Each call takes a ready-made
 * RequestBody, so the field names that are sent live in the repository that builds it.
 */
package com.ixtetro.data.textsolution.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.textsolution.model.ApiTextSolutionData
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The text solution's endpoints: a question's solution, its report and its rating. */
interface TextSolutionService {

    @POST("v1/answers/text-solution")
    fun getTextSolution(@Body body: RequestBody): Single<ApiResponse<ApiTextSolutionData>>

    /**
     * Same path as VideoPageService.submitVideoFeedback; the two callers differ only in the body
     * they send.
     */
    @POST("v3/feedback/video-add")
    fun reportTextSolution(@Body body: RequestBody): Completable

    @POST("v1/answers/rating")
    fun sendTextSolutionRating(@Body body: RequestBody): Completable
}
