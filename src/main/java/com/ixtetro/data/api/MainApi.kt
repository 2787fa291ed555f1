/*
 * Declares the Retrofit endpoints for formulas and cheat sheets, mock tests, group chat, doubt
 * feed, rewards, topic booster games, payments, study plans and assorted homepage and profile
 * calls. Each method maps one HTTP request to a path, form fields, query parameters or a raw body,
 * and most wrap the payload in ApiResponse. The return type decides how a caller consumes it:
 * suspend functions return the parsed body directly, Single, Observable and Completable are RxJava
 * streams, Call is the bare Retrofit call, and the rest come back as CallLiveData. Several pairs
 * share one path, one listing and one adding a search query or a fixed segment.
 */
package com.ixtetro.data.api

import com.ixtetro.bottomnavigation.model.BottomNavigationItemData
import com.ixtetro.data.remote.models.ApiFaqData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppExitDialogData
import com.ixtetro.data.remote.models.AutoCompleteQuestion
import com.ixtetro.data.remote.models.CheatSheetData
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.data.remote.models.DownloadPDFResponse
import com.ixtetro.data.remote.models.FormulaSheetFormulas
import com.ixtetro.data.remote.models.FormulaSheetGlobalSearch
import com.ixtetro.data.remote.models.FormulaSheetSubjects
import com.ixtetro.data.remote.models.FormulaSheetSuperChapter
import com.ixtetro.data.remote.models.GroupChatMessages
import com.ixtetro.data.remote.models.GroupListData
import com.ixtetro.data.remote.models.MockTestData
import com.ixtetro.data.remote.models.MockTestQuestionData
import com.ixtetro.data.remote.models.MockTestResult
import com.ixtetro.data.remote.models.MockTestSummary
import com.ixtetro.data.remote.models.StoreActivityResponse
import com.ixtetro.data.remote.models.TestResponse
import com.ixtetro.data.remote.models.TestRules
import com.ixtetro.data.remote.models.TestSubmit
import com.ixtetro.data.remote.models.TestSubscribe
import com.ixtetro.data.remote.models.TopDoubtQuestion
import com.ixtetro.data.remote.models.VipInfoData
import com.ixtetro.data.remote.models.doubtfeed.DoubtFeed
import com.ixtetro.data.remote.models.doubtfeed.DoubtFeedDailyGoalTaskCompletedPopupData
import com.ixtetro.data.remote.models.doubtfeed.DoubtFeedProgress
import com.ixtetro.data.remote.models.doubtfeed.DoubtFeedStatus
import com.ixtetro.data.remote.models.reward.MarkAttendanceModel
import com.ixtetro.data.remote.models.reward.RewardDetails
import com.ixtetro.data.remote.models.topicboostergame.TopicBoosterGameBannerData
import com.ixtetro.data.remote.models.topicboostergame.TopicBoosterGameQuestion
import com.ixtetro.data.remote.models.topicboostergame.TopicBoosterGameResult
import com.ixtetro.data.remote.models.topicboostergame.TopicBoosterGameSaveResponseResult
import com.ixtetro.data.remote.models.topicboostergame.TopicBoosterGameUserResponse
import com.ixtetro.data.videoPage.model.ApiVideoPagePlaylist
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.Taxation
import com.ixtetro.ui.games.GamesData
import com.ixtetro.ui.topperStudyPlan.ChapterDetailData
import com.ixtetro.ui.topperStudyPlan.StudyPlanData
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.model.ActiveSlotsResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Only silences the IDE spell checker and changes nothing about the generated requests.
 */
@Suppress("SpellCheckingInspection")
interface MainApi {

    /**
     * orderId goes out as the form field order_id. As a suspend function it returns the parsed
     * ApiResponse or throws on a non-2xx status, and it shares the Taxation payload with
     * startPayment.
     */
    @FormUrlEncoded
    @POST("v1/payment/qr/status")
    suspend fun getPaymentQrStatus(
        @Field("order_id") orderId: String
    ): ApiResponse<Taxation>


    /**
     * chatChannelName fills {id} and is URL-encoded, so a '/' becomes %2F rather than a new
     * segment. A null cursor is left out of the query.
     */
    @GET("v2/groupchat/{id}/messages?")
    fun getGroupChatMessages(
        @Path("id") chatChannelName: String,
        @Query("cursor") cursor: String?
    ): Observable<ApiResponse<GroupChatMessages>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * prefix on the base URL. Null bucket or priority values are omitted from the query.
     */
    @GET("/v1/faq/get")
    fun getFaq(
        @Query("bucket") bucket: String?,
        @Query("priority") priority: String?
    ): Single<ApiResponse<ApiFaqData>>

    @POST("v8/formulas/cheatsheet/add")
    fun addCheatSheet(@Body cheatSheetRequest: RequestBody): CallLiveData<ApiResponse<Any>>

    /**
     * Lists a subject's chapters unfiltered; searchSubjectChapters uses the same path with a
     * search query and returns an Observable instead.
     */
    @GET("v1/formulas/subject/{subjectId}/chapters")
    fun getSubjectChapters(
            @Path("subjectId") subjectId: String
    ): CallLiveData<ApiResponse<ArrayList<FormulaSheetSuperChapter>>>

    @GET("v1/answers/similar-bottom-sheet/{question_id}")
    suspend fun getSimilarBottomSheet(
        @Path("question_id") questionId: String
    ): ApiResponse<ApiVideoPagePlaylist>

    @GET("v3/comment/get-list-by-entity/{entity_type}/{entity_id}")
    suspend fun getCommentsByEntity(
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Query("page") page: String,
        @Query("filter") filter: String
    ): ApiResponse<List<TopDoubtQuestion>>

    @POST("v1/dexter/save_response")
    suspend fun saveTopicBoosterResponse(
        @Body responseBody: TopicBoosterGameUserResponse
    ): ApiResponse<TopicBoosterGameSaveResponseResult>

    @GET("v1/dexter/{question_id}/get_widget")
    suspend fun getTopicBoosterWidget(
        @Path("question_id") qid: String
    ): ApiResponse<TopicBoosterGameBannerData>

    /**
     * slotId is sent as the form field id. getNextBookChapterDetails returns the same
     * ChapterDetailData from a question_id instead.
     */
    @FormUrlEncoded
    @POST("v1/personalize/get-chapter-details")
    fun getChapterDetails(@Field("id") slotId: Long): CallLiveData<ApiResponse<ChapterDetailData>>

    /**
     * This path is also rooted at the host by its leading slash.
     */
    @GET("/v1/games/list")
    fun getGamesList(@Query("order") order: String): CallLiveData<ApiResponse<GamesData>>

    @GET("v1/student/get-doubt-feed-status")
    suspend fun getDoubtFeedStatus(): ApiResponse<DoubtFeedStatus>

    @GET("v1/package/state")
    fun getVipInfo(): Single<ApiResponse<VipInfoData>>

    @GET("v8/formulas/cheatsheet/get/{cheatSheetId}")
    fun getCheatSheetFormulas(
            @Path("cheatSheetId") cheatSheetId: String
    ): CallLiveData<ApiResponse<ArrayList<FormulaSheetFormulas.FormulasList>>>

    /**
     * The value passed as searchTerm fills the {chapterId} segment. For searchType "chapter" and
     * searchTerm "12", the path is v1/formulas/searchpage/chapter/12.
     */
    @GET("v1/formulas/searchpage/{searchType}/{chapterId}")
    fun searchFormulas(
            @Path("searchType") searchType: String,
            @Path("chapterId") searchTerm: String
    ): CallLiveData<ApiResponse<ArrayList<FormulaSheetFormulas.FormulasList>>>

    /**
     * activityName and value are nullable, and Retrofit omits a form field whose value is null, so
     * with both null only type is sent.
     */
    @FormUrlEncoded
    @POST("v1/homepage/store-activity-data")
    suspend fun storeActivityData(
        @Field("type") type: String,
        @Field("activity_name") activityName: String?,
        @Field("value") value: String?
    ): ApiResponse<StoreActivityResponse>

    @POST("v3/answers/pdf-download")
    fun downloadAnswerPdf(@Body body: RequestBody): CallLiveData<ApiResponse<DownloadPDFResponse>>

    @GET("v1/formulas/chapter/{chapterId}/formulas")
    fun getChapterFormulas(
            @Path("chapterId") chapterId: String
    ): CallLiveData<ApiResponse<ArrayList<FormulaSheetFormulas>>>

    @GET("v8/formulas/home")
    fun getFormulaSubjects(): CallLiveData<ApiResponse<ArrayList<FormulaSheetSubjects>>>

    /**
     * The trailing '?' merges with the appended parameter. For example, subject 5 with search
     * "kinematics" gives v1/formulas/subject/5/chapters?search=kinematics.
     */
    @GET("v1/formulas/subject/{subjectId}/chapters?")
    fun searchSubjectChapters(
            @Path("subjectId") subjectId: String,
            @Query("search") searchTerm: String
    ): Observable<ApiResponse<ArrayList<FormulaSheetSuperChapter>>>


    /**
     * POST on the path that getAttendance reads with GET; both parse into MarkAttendanceModel.
     */
    @POST("v1/rewards/attendance")
    suspend fun markAttendance(): ApiResponse<MarkAttendanceModel>


    @POST("v1/personalize/get-details")
    fun getStudyPlanDetails(): CallLiveData<ApiResponse<StudyPlanData>>

    @GET("v8/formulas/cheatsheets")
    fun getCheatSheets(): CallLiveData<ApiResponse<ArrayList<CheatSheetData>>>

    @FormUrlEncoded
    @POST("v1/student/get-doubt-feed-progress")
    suspend fun getDoubtFeedProgress(
            @Field("topic_id") topicId: String
    ): ApiResponse<DoubtFeedProgress>

    /**
     * The Boolean is written with toString, so the query reads is_doubt_feed_available=true or
     * =false.
     */
    @GET("v2/camera/get-bottom-icons")
    suspend fun getBottomIcons(
            @Query("is_doubt_feed_available") isDoubtFeedAvailable: Boolean
    ): ApiResponse<List<BottomNavigationItemData>>

    @POST("v2/feed/{entityId}/report")
    fun reportFeedEntity(
            @Path("entityId") entityId: String,
            @Body body: RequestBody
    ): CallLiveData<ApiResponse<Any>>

    @GET("v8/testseries/active_mock_test")
    fun getActiveMockTests(): CallLiveData<ApiResponse<ArrayList<MockTestData>>>

    /**
     * The three text parts are named here, while file and thumbnail are MultipartBody.Part values
     * that carry their own names. Passing null for either leaves that part out, so a text-only
     * message sends just three parts.
     */
    @Multipart
    @POST("v2/groupchat/addmessage")
    fun addGroupChatMessage(
        @Part("entity_type") entityType: RequestBody,
        @Part("entity_id") entityId: RequestBody,
        @Part("message") message: RequestBody,
        @Part file: MultipartBody.Part?,
        @Part thumbnail: MultipartBody.Part?
    ): CallLiveData<ApiResponse<Comment>>

    /**
     * The payload is a raw ResponseBody inside ApiResponse and is not parsed into a model.
     */
    @POST("v4/student/update-profile")
    fun updateProfile(@Body body: RequestBody): CallLiveData<ApiResponse<ResponseBody>>

    /**
     * Keyed by test id, while the submission, summary and result calls take the test subscription
     * id.
     */
    @GET("v8/testseries/{test_id}/questionsdatabysections")
    fun getMockTestQuestions(@Path("test_id") testId: Int): CallLiveData<ApiResponse<MockTestQuestionData>>

    @GET("v2/groupchat/get")
    fun getGroupChatList(): CallLiveData<ApiResponse<ArrayList<GroupListData>>>

    @FormUrlEncoded
    @POST("v1/student/get-doubt-feed-details")
    suspend fun getDoubtFeedDetails(
            @Field("topic_id") topicId: String
    ): ApiResponse<DoubtFeed>

    @GET
    fun downloadUrl(@Url url: String): Single<ResponseBody>

    @POST("v3/payment/start")
    suspend fun startPayment(
        @Body paymentStartBody: PaymentStartBody
    ): ApiResponse<Taxation>

    /**
     * Unlike most methods here, the response is parsed straight into ActiveSlotsResponse with no
     * ApiResponse wrapper.
     */
    @POST("v1/personalize/get-active-slots")
    fun getActiveSlots(): Single<ActiveSlotsResponse>


    @FormUrlEncoded
    @PUT("v1/student/submit-doubt-completion")
    suspend fun submitDoubtCompletion(
            @Field("type_id") typeId: Int
    ): ApiResponse<DoubtFeedDailyGoalTaskCompletedPopupData>


    /**
     * variant is sent under the name experiment. A null variant or listCount drops that parameter,
     * while showPopup is always sent.
     */
    @GET("v1/homepage/get-nudge-pop-up-details")
    suspend fun getNudgePopupDetails(
            @Query("show_popup") showPopup: Int,
            @Query("experiment") variant: Int?,
            @Query("list_count") listCount: Int?
    ): ApiResponse<AppExitDialogData>


    @POST("/v4/student/add-referred-user")
    fun addReferredUser(@Body requestBody: RequestBody): Single<ApiResponse<Any>>

    /**
     * searchText becomes one URL-encoded segment, so "a/b c" is sent as a%2Fb%20c.
     */
    @GET("v1/formulas/search/{searchText}")
    fun searchFormulaGlobal(
        @Path("searchText") searchText: String
    ): Observable<ApiResponse<ArrayList<FormulaSheetGlobalSearch>>>


    @FormUrlEncoded
    @POST("v1/personalize/get-next-book-chapter-details")
    fun getNextBookChapterDetails(@Field("question_id") questionId: Long): CallLiveData<ApiResponse<ChapterDetailData>>

    @GET("v1/rewards/attendance")
    suspend fun getAttendance(): ApiResponse<MarkAttendanceModel>

    /**
     * The payload is Unit, so only the response status carries information.
     */
    @FormUrlEncoded
    @POST("v1/rewards/scratch")
    suspend fun scratchReward(@Field("level") level: Int): ApiResponse<Unit>

    @POST("v1/search/get-matches")
    fun getSearchMatches(
            @Body requestBody: RequestBody
    ): Observable<ApiResponse<AutoCompleteQuestion>>

    @GET("v1/rewards/details")
    suspend fun getRewardDetails(): ApiResponse<RewardDetails>

    @FormUrlEncoded
    @POST("v1/dexter/questions")
    suspend fun getTopicBoosterQuestions(
        @Field("test_uuid") uuid: String,
        @Field("chapter_alias") chapterAlias: String,
        @Field("total_questions_quiz") totalQuestionsQuiz: Int,
        @Field("expiry") expiry: Int
    ): ApiResponse<List<TopicBoosterGameQuestion>>

    @FormUrlEncoded
    @POST("v1/dexter/result")
    suspend fun getTopicBoosterResult(
        @Field("game_result") gameResult: Int,
        @Field("is_wallet_reward") isWalletReward: Int
    ): ApiResponse<TopicBoosterGameResult>

    @GET("v8/testseries/{testsubscriptionId}/mockresult")
    fun getMockTestResult(@Path("testsubscriptionId") testSubscriptionId: Int): CallLiveData<ApiResponse<MockTestResult>>

    /**
     * A bare Call sends nothing until the caller runs execute or enqueue, and each Call runs once.
     * The leading slash roots the path at the host.
     */
    @POST("/v2/answers/view-onboarding")
    fun viewOnboarding(@Body requestBody: RequestBody): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("v1/rewards/subscribe")
    suspend fun subscribeReward(@Field("is_subscribed") isSubscribed: Int): ApiResponse<Unit>

    /**
     * Completable discards the response body and only signals completion or error.
     */
    @POST("v2/questions/update-match-results")
    fun updateMatchResults(@Body requestBody: RequestBody): Completable

    /**
     * This is getCommentsByEntity's endpoint with entity_type fixed to comment. When callers omit
     * arguments, page is "1", filter is "answers", and supported_media_type is joined as
     * DASH,HLS,RTMP,BLOB,YOUTUBE. Items are parsed as generic WidgetEntityModel rather than
     * TopDoubtQuestion.
     */
    @GET("v3/comment/get-list-by-entity/comment/{entity_id}")
    suspend fun fetchTopDoubtAnswerData(
        @Path("entity_id") entityId: String,
        @Query("page") pageNumber: String = "1",
        @Query("filter") filter: String = "answers",
        @Query("supported_media_type")
        supportedMediaType: String = listOf("DASH", "HLS", "RTMP", "BLOB", "YOUTUBE").joinToString(
            separator = ","
        )
    ): ApiResponse<List<WidgetEntityModel<*, *>>>

    @GET("v8/testseries/{testSubscriptionId}/responses")
    fun getMockTestSummaries(
            @Path("testSubscriptionId") testSubscriptionId: Int
    ): CallLiveData<ApiResponse<ArrayList<MockTestSummary>>>

    /**
     * Answers are posted as a caller-built body, while submitMockTest is the separate call keyed
     * by subscription id.
     */
    @POST("v8/testseries/response")
    fun submitMockTestResponse(
            @Body mockQuestionResponses: RequestBody
    ): CallLiveData<ApiResponse<TestResponse>>

    /**
     * Submission is a GET on a v9 path, while the other test series calls use v8.
     */
    @GET("v9/testseries/{test_subscription_id}/submit")
    fun submitMockTest(@Path("test_subscription_id") testSubscriptionId: Int): CallLiveData<ApiResponse<TestSubmit>>

    @GET("v8/testseries/rules/{rules_id}")
    fun getTestRules(@Path("rules_id") rulesId: Int): CallLiveData<ApiResponse<TestRules>>

    @GET("v8/testseries/{test_id}/subscribe")
    fun subscribeTest(@Path("test_id") testId: Int): CallLiveData<ApiResponse<TestSubscribe>>

    /**
     * Same path as getChapterFormulas with an added search query.
     */
    @GET("v1/formulas/chapter/{chapterId}/formulas?")
    fun searchChapterFormulas(
            @Path("chapterId") chapterId: String,
            @Query("search") searchTerm: String
    ): Observable<ApiResponse<ArrayList<FormulaSheetFormulas>>>
}
