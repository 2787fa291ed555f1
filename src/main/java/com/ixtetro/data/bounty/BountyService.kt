/*
 * Declares the Retrofit endpoints for bounty questions, answers, video solutions and Paytm phone
 * linking. Each method returns an RxJava Single that wraps an ApiResponse, and Retrofit sends the
 * HTTP request only when that Single is subscribed. Most POST calls send a caller-built
 * RequestBody as the raw body, so whoever builds that body decides the payload's shape. Every path
 * here starts with a slash, so Retrofit resolves it from the host root instead of appending it to
 * a path in the base URL.
 */
package com.ixtetro.data.bounty

import com.ixtetro.data.bounty.model.ApiBountyInfo
import com.ixtetro.data.bounty.model.ApiBountyListing
import com.ixtetro.data.bounty.model.VoteUpdateResponse
import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.domain.bounty.model.BountyPostDataEntity
import com.ixtetro.domain.bounty.model.BountyPostDataResponseEntity
import com.ixtetro.domain.bounty.model.PaytmEntity
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface BountyService {

    @GET("/v1/bounty/faqpopup")
    fun getBountyFaq(): Single<ApiResponse<ApiBountyInfo>>

    /**
     * Builds the URL from three caller-supplied segments: version "v1", feature "bounty" and
     * urlPath "list" give /v1/bounty/list. The Path values are not marked encoded, so Retrofit
     * escapes them, and a slash inside urlPath becomes %2F instead of a new segment.
     */
    @POST("/{version}/{feature}/{urlPath}")
    fun getBountyListingByPath(
        @Path(value = "version") version: String,
        @Path(value = "feature") feature: String,
        @Path(value = "urlPath") urlPath: String,
        @Body body: RequestBody
    ): Single<ApiResponse<ApiBountyListing>>

    @POST("/v1/bounty/bountypost")
    fun postBounty(@Body body: RequestBody): Single<ApiResponse<BountyPostDataEntity>>

    @POST("/v1/bounty/getChapters")
    fun getChapters(@Body body: RequestBody): Single<ApiResponse<List<String>>>

    @POST("/v1/bounty/bountyAnswerUpvoteCounter")
    fun updateAnswerUpvoteCount(@Body body: RequestBody)
            : Single<ApiResponse<VoteUpdateResponse>>

    @POST("/v1/bounty/postQuestionPopup")
    fun getPostQuestionPopup(@Body body: RequestBody): Single<ApiResponse<BountyPostDataResponseEntity>>

    @POST("/v1/bounty/acceptVideoSolution")
    fun acceptVideoSolution(@Body body: RequestBody): Single<ApiResponse<String>>

    @POST("/v1/bounty/reportSpam")
    fun reportSpam(@Body body: RequestBody): Single<ApiResponse<String>>

    @POST("/v1/bounty/bountyFeedback")
    fun submitBountyFeedback(@Body body: RequestBody): Single<ApiResponse<String>>

    /**
     * All three ids travel as query parameters on a GET, so this call has no body.
     */
    @GET("/v1/bounty/viewSolutionsByQuestionId")
    fun getSolutionsByQuestionId(
        @Query("question_id") questionId: String,
        @Query("student_id") studentId: String,
        @Query("last_id") lastId: String
    ): Single<ApiResponse<ApiBountyListing>>

    @POST("/v1/bounty/addToBookMark")
    fun addToBookmark(@Body body: RequestBody): Single<ApiResponse<String>>

    @GET("/v1/payment/paytm/phone")
    fun getPaytmPhone(): Single<ApiResponse<PaytmEntity>>

    @POST("/v1/payment/paytm/phone")
    fun linkPaytmPhone(@Body body: RequestBody): Single<ApiResponse<String>>

    /**
     * Sends a multipart form in which the three RequestBody parts take their names from the
     * annotations. The unannotated-name file part must carry its own name and filename in its
     * headers.
     */
    @Multipart
    @POST("/v1/bounty/uploadVideoSolution")
    fun uploadVideoSolution(@Part("question_id") questionId: RequestBody,
                            @Part("student_id") studentId: RequestBody,
                            @Part("entity_type") entityType: RequestBody,
                            @Part file: MultipartBody.Part): Single<ApiResponse<String>>
}
