/*
 * Retrofit declarations for the home screen. Feed pages, top options, the class list and
 * incomplete chapter data are read with GET. Widget answers, feedback, cache clearing and viewed
 * reports are posted and answer with a Completable, so their response bodies are not read. The
 * three submit calls take their endpoint as a @Url, matching the submitUrlEndpoint field carried
 * on each feed category.
 */
package com.ixtetro.data.homefeed

import com.ixtetro.data.homefeed.model.ApiHomeFeedPage
import com.ixtetro.data.homefeed.model.ApiTopOption
import com.ixtetro.data.library.model.ApiClassListResponse
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.homefeed.interactor.IncompleteChapterWidgetData
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The home screen's endpoints: feed pages, top options, class list, and the answers that feed
 * widgets submit to the endpoint each widget names.
 */
interface HomeScreenApiService {

    /**
     * Retrofit sends the list as one feature_ids parameter per element, so [3, 7] gives
     * feature_ids=3&feature_ids=7, and an empty list adds none. The page comes back whole, not
     * wrapped in ApiResponse.
     */
    @GET("v1/homepage/feed")
    fun getHomeFeedCategories(
        @Query("page") page: Int,
        @Query("feature_ids") featureIds: List<Int>
    ): Single<ApiHomeFeedPage>

    /**
     * featureIds is encoded the same repeated way; the class and the app version go as plain
     * strings.
     */
    @GET("v1/homepage/top-options")
    fun fetchTopOptions(
        @Query("student_class") studentClass: String,
        @Query("app_version") appVersion: String,
        @Query("feature_ids") featureIds: List<Int>
    ): Single<ApiResponse<List<ApiTopOption>>>

    @GET("v1/homepage/class-list")
    fun getClassList(): Single<ApiResponse<ApiClassListResponse>>

    /**
     * The answer's data is read straight into the domain type IncompleteChapterWidgetData, with no
     * data-layer model.
     */
    @GET("v1/homepage/incomplete-chapter")
    fun getIncompleteChapter(): Single<ApiResponse<IncompleteChapterWidgetData>>

    @FormUrlEncoded
    @POST
    fun submitWidgetResponse(
        @Url submitUrlEndpoint: String,
        @Field("response") response: String,
        @Field("question_id") questionId: String,
        @Field("widget_name") widgetName: String
    ): Completable

    /**
     * Posts only the chosen subject to the given endpoint.
     */
    @FormUrlEncoded
    @POST
    fun submitSubjectChoice(
        @Url submitUrlEndpoint: String,
        @Field("subject") subjectChoice: String
    ): Completable

    /**
     * options goes as one form field beside the widget name.
     */
    @FormUrlEncoded
    @POST
    fun submitOptions(
        @Url submitUrlEndpoint: String,
        @Field("options") options: String,
        @Field("widget_name") widgetName: String
    ): Completable

    @POST("v1/homepage/clear-widget-cache")
    fun clearWidgetCache(): Completable

    /**
     * Unlike the form posts, feedback goes as a JSON body built by the caller.
     */
    @POST("v1/homepage/feedback")
    fun submitFeedback(@Body feedback: JsonObject): Completable

    /**
     * Reports one widget as seen, by its id, form-encoded.
     */
    @FormUrlEncoded
    @POST("v1/homepage/widget-viewed")
    fun reportWidgetViewed(@Field("widget_id") widgetId: String): Completable
}
