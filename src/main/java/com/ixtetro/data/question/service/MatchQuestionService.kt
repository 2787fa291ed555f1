package com.ixtetro.data.question.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.matchquestion.entities.AdvancedSearchOptionsEntity
import com.ixtetro.domain.matchquestion.entities.ApiMatchCarousals
import com.ixtetro.domain.matchquestion.entities.ApiMatchQuestion
import com.ixtetro.domain.matchquestion.entities.ApiYoutubeMatchResult
import com.ixtetro.domain.matchquestion.entities.MatchFailureOptionEntity
import com.ixtetro.domain.matchquestion.entities.MatchFeedbackEntity
import com.ixtetro.domain.matchquestion.entities.MatchQuestionBannerEntity
import com.ixtetro.domain.matchquestion.entities.SignedUrlEntity
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/** The ask-a-question endpoints: the upload slot for a photo, the match search and its extras. */
interface MatchQuestionService {

    /** A signed upload URL for the photo, with the file name and the question id it is asked as. */
    @GET("v1/questions/signed-url")
    fun getSignedUrl(@Query("file_name") fileName: String): Single<ApiResponse<SignedUrlEntity>>

    /** The photo's bytes go to the signed URL as they are. */
    @PUT
    fun uploadImage(@Url url: String, @Body image: RequestBody): Completable

    @POST("v1/questions/ask")
    fun searchMatchQuestion(@Body body: RequestBody): Single<ApiResponse<ApiMatchQuestion>>

    @POST("v1/questions/filter-matches")
    fun filterMatchQuestions(@Body body: RequestBody): Single<ApiResponse<ApiMatchQuestion>>

    @GET("v1/questions/advanced-search-options")
    fun getAdvancedSearchOptions(@Query("question_id") questionId: String): Single<ApiResponse<AdvancedSearchOptionsEntity>>

    @GET("v1/questions/youtube-matches")
    fun getYoutubeMatchResult(
        @Query("question_id") questionId: String,
        @Query("ocr_text") ocrText: String
    ): Single<ApiResponse<ApiYoutubeMatchResult>>

    @GET("v1/questions/match-failure-options")
    fun getMatchFailureOptions(): Single<ApiResponse<MatchFailureOptionEntity>>

    @POST("v1/questions/match-feedback")
    fun submitMatchFeedback(@Body body: RequestBody): Single<ApiResponse<MatchFeedbackEntity>>

    @GET("v1/questions/match-carousels")
    fun getMatchCarousals(): Single<ApiResponse<ApiMatchCarousals>>

    @GET("v1/questions/match-banner")
    fun getMatchQuestionBanner(): Single<ApiResponse<MatchQuestionBannerEntity>>

    /** Likes, community posts, match feedback and answer views: each a small update of the question. */
    @POST("v1/questions/update")
    fun updateQuestion(@Body body: RequestBody): Completable
}
