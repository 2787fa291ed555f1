/*
 * Describes the app's general backend endpoints as a Retrofit interface: notifications, live-class
 * chat, polls and feedback, stories, payment screens, video downloads and wallet info. Retrofit
 * builds a proxy from the interface, and each method turns its arguments into one HTTP request.
 * The return type decides how results come back: Single, Observable and Completable go through an
 * RxJava adapter, CallLiveData needs its own call adapter, Call is run by the caller, and suspend
 * methods return the body straight to a coroutine. No method depends on another or on shared
 * state, so they can be called in any order.
 */
package com.ixtetro.data.api

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.FeedbackStatusResponse
import com.ixtetro.data.remote.models.LiveClassChatResponse
import com.ixtetro.data.remote.models.LiveClassFeedbackResponse
import com.ixtetro.data.remote.models.LiveClassPollOptionsData
import com.ixtetro.data.remote.models.LiveClassPollSubmitResponse
import com.ixtetro.data.remote.models.NotificationCenterData
import com.ixtetro.data.remote.models.PdfUrlData
import com.ixtetro.data.remote.models.ReportUserResponse
import com.ixtetro.data.remote.models.VideoDownloadResponse
import com.ixtetro.data.remote.models.VideoLicenseResponse
import com.ixtetro.data.remote.models.WalletData
import com.ixtetro.data.remote.models.userstatus.StatusApiResponse
import com.ixtetro.data.remote.models.userstatus.StatusAttachment
import com.ixtetro.data.remote.models.userstatus.StatusMetaDetail
import com.ixtetro.domain.login.entity.OtpOverCall
import com.ixtetro.notification.model.MaarkAsReadData
import com.ixtetro.notification.model.NotificationCountData
import com.ixtetro.payment.ApbCashPaymentData
import com.ixtetro.payment.ApbLocationData
import com.ixtetro.studygroup.model.StudyGroupWrappedMessage

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that begin with "/" are resolved from the host root and drop any path in the base URL.
 * Paths without it are appended to the base URL's path, so both forms appear here on purpose.
 */
interface AppApi {

    /**
     * The caller builds the OTP request body. The result comes back as a single OtpOverCall, or as
     * an error if the status is not successful.
     */
    @PUT("otp/send-call")
    fun sendOtpCall(
        @Body body: RequestBody
    ): Single<OtpOverCall>

    /**
     * pageNo fills the {pageNo} segment, so page 2 calls api/newton/sync/2. The request body is
     * sent as given.
     */
    @POST("api/newton/sync/{pageNo}")
    fun syncNotifications(
        @Body body: RequestBody,
        @Path("pageNo") pageNo: Int
    ): Single<ApiResponse<List<NotificationCenterData>>>

    @GET("api/newton/count/new")
    fun getNotificationCount(): Single<ApiResponse<NotificationCountData>>

    /**
     * Uses a root-relative path, so any path prefix in the base URL is skipped.
     */
    @GET("/api/liveclass/feedback/{detailId}/status")
    fun getFeedbackStatus(@Path("detailId") detailId: String): Single<ApiResponse<FeedbackStatusResponse>>

    /**
     * A null offsetCursor makes Retrofit leave out the offset_cursor query parameter. Usually the
     * first page is fetched without a cursor, and later pages pass the cursor from the previous
     * response.
     */
    @GET("/api/chatroom/messages/{roomId}/liveclass_paid")
    fun getLiveClassChatMessages(
        @Path("roomId") roomId: String,
        @Query("page") page: Int,
        @Query("offset_cursor") offsetCursor: String?
    ): Single<ApiResponse<LiveClassChatResponse>>

    /**
     * Calls the same URL as getLiveClassChatMessages but has the converter read the response as
     * StudyGroupWrappedMessage. Which method to call depends on the model the caller needs.
     */
    @GET("/api/chatroom/messages/{roomId}/liveclass_paid")
    fun getPaidChatMessages(
        @Path("roomId") roomId: String,
        @Query("page") page: Int,
        @Query("offset_cursor") offsetCursor: String?
    ): Single<ApiResponse<StudyGroupWrappedMessage>>

    /**
     * publishId has a nullable type, but it fills a path segment. Retrofit will not build the
     * request when a path value is null, so callers must pass a value.
     */
    @GET("/api/liveclass/poll/result/{pollId}/{publishId}")
    fun getPollResults(
        @Path("pollId") pollId: String,
        @Path("publishId") publishId: String?
    ): Single<ApiResponse<List<LiveClassPollOptionsData>>>

    @POST("api/liveclass/poll/submit")
    fun submitPoll(@Body body: RequestBody): Single<ApiResponse<LiveClassPollSubmitResponse>>

    /**
     * The converter serialises the map as the JSON body, and the reply is read back as an untyped
     * map.
     */
    @POST("api/app-config/flagr")
    fun submitFlagrConfig(@Body bodyMap: HashMap<String, Any>): Single<HashMap<String, Any>>

    /**
     * Null lat or lng is left out of the query. The longitude is sent under the key "long".
     */
    @GET("api/apb/locationScreen")
    fun getApbLocation(
        @Query("lat") lat: String?,
        @Query("long") lng: String?
    ): Single<ApiResponse<ApbLocationData>>

    @GET("api/apb/screen")
    fun getApbScreen(): Single<ApiResponse<ApbCashPaymentData>>

    @POST("api/pdf/question-ask")
    fun askPdfQuestion(@Body body: RequestBody): Single<PdfUrlData>

    @POST("/api/chatroom_bans/ban")
    fun banChatroomUser(@Body body: RequestBody): Single<LiveClassChatResponse>

    @POST("api/chatroom_report/report")
    fun reportChatroomUser(@Body body: RequestBody): Single<ReportUserResponse>

    @POST("api/liveclass/feedback/submit")
    fun submitLiveClassFeedback(@Body body: RequestBody): Single<ApiResponse<LiveClassFeedbackResponse>>

    @POST("api/liveclass/feedback/viewed")
    fun markFeedbackViewed(@Body body: RequestBody): Single<ApiResponse<LiveClassFeedbackResponse>>

    @POST("api/newton/markAsRead")
    fun markNotificationsRead(@Body body: RequestBody): Single<ApiResponse<MaarkAsReadData>>

    @POST("api/v1/stories/story")
    fun submitStory(@Body body: RequestBody): Single<ApiResponse<StatusAttachment>>

    /**
     * A POST with no body: the story id in the path is the only input.
     */
    @POST("api/v1/stories/report/{status_id}")
    fun reportStory(@Path("status_id") statusId: String): Single<ApiResponse<Any>>

    @POST("api/v1/stories/action")
    fun storyAction(@Body body: RequestBody): Single<ApiResponse<Any>>

    /**
     * Deletes with a GET request. The story id is the only input.
     */
    @GET("api/v1/stories/delete/{status_id}")
    fun deleteStory(@Path("status_id") statusId: String): Single<ApiResponse<Any>>

    /**
     * Returns CallLiveData instead of an Rx type. This works only if a call adapter factory for
     * CallLiveData is registered on the Retrofit instance.
     */
    @GET("api/v1/stories/stories")
    fun getStories(
        @Query(value = "page") page: Int,
        @Query(value = "type") type: String?,
        @Query(value = "offsetCursor") offsetCursor: String?
    ): CallLiveData<ApiResponse<StatusApiResponse>>


    @GET("api/v1/stories/storyMeta/{status_id}")
    fun getStoryMeta(
        @Path("status_id") statusId: String,
        @Query(value = "type") type: String
    ): CallLiveData<ApiResponse<StatusMetaDetail>>

    /**
     * Unlike getStories, offsetCursor here cannot be null, so the query always includes it.
     */
    @GET("api/v1/stories/popular/stories")
    fun getPopularStories(
        @Query(value = "page") page: Int,
        @Query(value = "offsetCursor") offsetCursor: String
    ): Single<ApiResponse<StatusApiResponse>>

    /**
     * Returns a raw Call, which the caller must execute or enqueue. The converter must be able to
     * read the response body as a Date.
     */
    @GET("api/video-download/validity")
    fun getVideoValidity(@Query("questionId") questionId: String): Call<Date>

    //region video download

    @GET("api/video-download/options")
    fun getVideoDownloadOptions(@Query("questionId") questionId: String): Observable<VideoDownloadResponse>

    /**
     * The questionId is sent as a query parameter. The RxJava adapter emits one license response
     * and then completes.
     */
    @GET("api/video-download/rental-license")
    fun getRentalLicense(@Query("questionId") questionId: String): Observable<VideoLicenseResponse>

    //endregion

    @GET("api/wallet/info")
    suspend fun getWalletInfo(): ApiResponse<WalletData>
}
