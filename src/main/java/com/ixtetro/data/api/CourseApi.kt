/*
 * Describes the course endpoints as a Retrofit interface: subjects, timetables, chapters, quizzes,
 * homework, purchased courses, search and tab widgets. Methods use Single, Completable or
 * CallLiveData, or are suspend functions that return the body directly and throw on a status that
 * is not successful. Several methods call the same URL but differ in parameters or response type,
 * so the method chosen decides how the reply is parsed. getAllCoursesData sends
 * supported_media_type as "DASH,HLS,RTMP,BLOB" by default, so Kotlin callers that omit it report
 * those four formats.
 */
package com.ixtetro.data.api

import com.ixtetro.EMIDialogData
import com.ixtetro.SuggestionData
import com.ixtetro.WidgetsResponseData
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ActivateTrialData
import com.ixtetro.data.remote.models.ApiCourseData
import com.ixtetro.data.remote.models.ApiCourseDataV3
import com.ixtetro.data.remote.models.ApiCourseDetailData
import com.ixtetro.data.remote.models.ApiPopUpDetail
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ApiScheduleData
import com.ixtetro.data.remote.models.ApiSubjectDetailData
import com.ixtetro.data.remote.models.ApiTimetableData
import com.ixtetro.data.remote.models.ApiVmcDetailData
import com.ixtetro.data.remote.models.ChapterDetail
import com.ixtetro.data.remote.models.ChapterResponse
import com.ixtetro.data.remote.models.Course
import com.ixtetro.data.remote.models.HomeWorkData
import com.ixtetro.data.remote.models.HomeWorkListResponse
import com.ixtetro.data.remote.models.HomeWorkPostData
import com.ixtetro.data.remote.models.HomeWorkQuestionData
import com.ixtetro.data.remote.models.HomeWorkResponseData
import com.ixtetro.data.remote.models.HomeWorkSolutionData
import com.ixtetro.data.remote.models.LiveClassQuizSubmitResponse
import com.ixtetro.data.remote.models.RecommendedCourses
import com.ixtetro.data.remote.models.ResourceListData
import com.ixtetro.data.remote.models.TagsData
import com.ixtetro.data.remote.models.VideoStatus
import com.ixtetro.data.remote.models.Widgets
import com.ixtetro.domain.payment.entities.PurchasedCourseDetail
import com.ixtetro.wallet.BestSellerData

import io.reactivex.Single
import io.reactivex.Completable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CourseApi {

    @GET("v7/course/get-subject-detail")
    fun getSubjectDetail(
        @Query("subject") subject: String,
        @Query("assortment_id") assortmentId: String?,
        @Query("page") page: Int
    ): Single<ApiResponse<ApiSubjectDetailData>>

    /**
     * `class` needs backticks because it is a Kotlin keyword. The value fills the {class} segment.
     */
    @GET("v2/course/{class}/get-list")
    fun getCoursesByClass(
        @Path("class") `class`: String
    ): CallLiveData<ApiResponse<ArrayList<Course>>>

    /**
     * Being a suspend function, it returns the parsed body or throws. A null assortmentId is left
     * out, while month and prev_month are always sent.
     */
    @GET("v2/course/timetable")
    suspend fun getTimetable(
        @Query("page") page: Int,
        @Query("assortment_id") assortmentId: String?,
        @Query("month") month: String,
        @Query("prev_month") previousMonth: String
    ): ApiResponse<ApiCourseDetailData>

    /**
     * Every map entry becomes a query parameter. The map type does not allow null keys or values,
     * and Retrofit rejects them anyway.
     */
    @GET("v1/course/timetable")
    fun getTimetableSchedule(@QueryMap params: Map<String, String>): Single<ApiResponse<ApiScheduleData>>

    @GET("v5/course/get-timetable")
    fun getCourseTimetable(
        @Query("course_id") courseId: String,
        @Query("studentClass") studentClass: String
    ): Single<ApiResponse<ApiTimetableData>>

    /**
     * A GET with one required query parameter. The split annotation layout does not change the
     * request.
     */
    @GET("v3/package/trial")
    fun activateTrial(
        @Query(
            "assortment_id"
        ) assortmentId: String
    ): Single<ApiResponse<ActivateTrialData>>

    @GET("v2/chapter/{class}/{course}/get-list-with-class")
    fun getChapterList(
        @Path("class") `class`: String,
        @Path("course") course: String
    ): CallLiveData<ApiResponse<ChapterResponse>>

    @GET("v2/chapter/{class}/{course}/{chapter}/get-details")
    fun getChapterDetail(
        @Path("class") `class`: String,
        @Path("course") course: String,
        @Path("chapter") chapter: String
    ): CallLiveData<ApiResponse<ChapterDetail>>

    @GET("v2/liveclass/post-quiz-details")
    fun getPostQuizDetails(
        @Query("resource_id") resourceId: String
    ): Single<ApiResponse<ApiPopUpDetail>>

    /**
     * The Int id is sent in the query as its decimal text.
     */
    @GET("v6/course/emi-reminder")
    fun getEmiReminder(@Query("assortment_id") assortmentId: Int): Single<ApiResponse<EMIDialogData>>

    @POST("/v2/liveclass/quiz-submit")
    fun submitLiveClassQuiz(@Body body: RequestBody): Single<ApiResponse<LiveClassQuizSubmitResponse>>

    @GET("v1/nudge/get")
    fun getNudge(@Query("id") id: Int): Single<ApiResponse<Widgets>>

    @GET("v1/course/best-seller")
    suspend fun getBestSellerCourses(): ApiResponse<BestSellerData>

    @GET("/v1/wallet/recommended-resources")
    suspend fun getRecommendedResources(): ApiResponse<RecommendedCourses>

    @POST("v6/course/liveclass-search")
    suspend fun searchLiveClassCourses(@Body body: RequestBody): ApiResponse<WidgetsResponseData>

    @POST("v6/course/auto-suggest")
    suspend fun getAutoSuggest(@Body body: RequestBody): ApiResponse<SuggestionData>

    /**
     * Completable ignores the response body. It completes on a successful status and errors
     * otherwise.
     */
    @GET("v1/course/pdf-download")
    fun getPdfDownload(
        @Query("resource_id") resourceId: String,
        @Query("download") download: Int
    ): Completable

    /**
     * Booleans are sent as their text form, so isReminder becomes is_reminder=true or false.
     */
    @GET("v1/liveclass/mark-student-interested")
    fun markStudentInterested(
        @Query("resource_id") resourceId: String,
        @Query("is_reminder") isReminder: Boolean,
        @Query("assortment_id") assortmentId: String
    ): Completable

    /**
     * Root-relative path. page is passed as a string.
     */
    @GET("/v1/course/purchased-list")
    fun getPurchasedCourses(@Query("page") page: String): Single<ApiResponse<PurchasedCourseDetail>>

    @GET("v1/course/homework/get")
    fun getHomeworkQuestion(@Query("question_id") questionId: String): Single<ApiResponse<HomeWorkQuestionData>>

    /**
     * When Kotlin callers omit page, the default "liveclass_video" is sent. A null questionId is
     * left out of the query.
     */
    @GET("v1/course/widgets")
    fun getHomeworkData(
        @Query("page") page: String = "liveclass_video",
        @Query("question_id") questionId: String?
    ): Single<ApiResponse<HomeWorkData>>

    /**
     * Calls the same URL as getHomeworkData but parses the reply as Widgets. When Kotlin callers
     * omit questionId, the literal "empty" is sent.
     */
    @GET("v1/course/widgets")
    fun getPopularCourses(
        @Query("page") page: String,
        @Query("question_id") questionId: String = "empty"
    ): Single<ApiResponse<Widgets>>

    /**
     * A null page leaves out the page parameter.
     */
    @GET("v1/course/homework/list")
    fun getHomeworkList(
        @Query("page") page: Int?
    ): Single<ApiResponse<HomeWorkListResponse>>

    /**
     * The converter serialises the HomeWorkPostData object as the request body.
     */
    @POST("v1/course/homework/submit")
    fun submitHomework(
        @Body data: HomeWorkPostData
    ): Single<ApiResponse<HomeWorkResponseData>>

    @GET("v1/course/homework/review")
    fun getHomeworkReview(
        @Query("question_id") questionId: String
    ): Single<ApiResponse<HomeWorkSolutionData>>

    @GET("v2/liveclass/status")
    fun getVideoStatus(@Query("id") id: String): Single<ApiResponse<VideoStatus>>

    /**
     * Root-relative path. The caller builds the body, and the reply is parsed as
     * ActivateTrialData.
     */
    @POST(value = "/v3/search/insert-premium-content-block-view-log")
    fun insertPremiumContentBlockViewLog(
        @Body
        body: RequestBody
    ): Single<ApiResponse<ActivateTrialData>>

    //region course_common_functions_v6

    @GET("v6/course/get-tab-detail")
    fun getCourseTabWidgets(
        @Query("page") pageID: Int,
        @Query("assortment_id") sourceID: String?,
        @Query("subject") subject: String?,
        @Query("tab") tabID: String?,
        @Query("notes_type") notesType: String?
    ): Single<ApiResponse<Widgets>>

    /**
     * Each list item repeats the key, so ["a","b"] sends filters_list=a&filters_list=b. A null
     * list sends nothing.
     */
    @GET("v6/course/home")
    fun getHomeCourses(
        @Query("page") page: Int,
        @Query("category") category: String,
        @Query("filters_list") filter: List<String>?
    ): Single<ApiResponse<ApiCourseData>>

    /**
     * A null id or subject is left out, and page is always sent.
     */
    @GET("v6/course/get-list")
    fun getResourceList(
        @Query("page") page: Int,
        @Query("id") id: String?,
        @Query("subject") subject: String?
    ): Single<ApiResponse<ResourceListData>>

    /**
     * detailId is the only query parameter, and the reply is parsed as TagsData.
     */
    @GET("v1/vod/liveclass/meta")
    fun getLiveClassMeta(@Query("detail_id") detailId: String): Single<ApiResponse<TagsData>>

    //endregion

    //region Widgets_v7

    @GET("v7/course/get-detail")
    fun getAllCoursesData(
        @Query("assortment_id") assortmentId: String,
        @Query("subject") subject: String,
        @Query("student_class") studentClass: String,
        @Query("source") source: String,
        @Query("page") page: Int,
        @Query("supported_media_type") supportedMediaType: String = listOf("DASH", "HLS", "RTMP", "BLOB").joinToString(",")
    ): Single<ApiResponse<ApiCourseDataV3>>

    /**
     * A suspend call with query parameters taken entirely from the map. It uses the same reply
     * type as getCourseTabDetailNew, which calls a different path.
     */
    @GET("v7/course/get-tab-detail")
    suspend fun getCourseTabDetail(@QueryMap params: Map<String, String>): ApiResponse<ApiCourseDetailData>

    /**
     * Same as getCourseTabDetail, but sent to the -new path.
     */
    @GET("v7/course/get-tab-detail-new")
    suspend fun getCourseTabDetailNew(@QueryMap params: Map<String, String>): ApiResponse<ApiCourseDetailData>

    //region v4/vmc_details

    @GET("v4/course/get-detail")
    fun getVmcDetail(): Single<ApiResponse<ApiVmcDetailData>>

    //endregion

}
