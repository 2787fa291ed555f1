/*
 * Implements the match question repository on two Retrofit services: MatchQuestionService for
 * searching, filtering, feedback and question updates, and CameraService for the camera settings.
 * Calls that send fields build the request body from a map of named values with
 * AppUtils.toRequestBody, and most calls unwrap the envelope's data. The question updates all go
 * through update, which adds a type field naming the kind of update. Only searchMatchQuestion
 * drops fields whose value is null.
 */
package com.ixtetro.data.matchquestion.repository

import com.ixtetro.AppUtils
import com.ixtetro.data.camera.api.CameraService
import com.ixtetro.data.question.service.MatchQuestionService
import com.ixtetro.defaultPrefs
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.matchquestion.entities.AdvancedSearchOptionsEntity
import com.ixtetro.domain.matchquestion.entities.ApiMatchCarousals
import com.ixtetro.domain.matchquestion.entities.ApiMatchQuestion
import com.ixtetro.domain.matchquestion.entities.ApiYoutubeMatchResult
import com.ixtetro.domain.matchquestion.entities.MatchFailureOptionEntity
import com.ixtetro.domain.matchquestion.entities.MatchFeedbackEntity
import com.ixtetro.domain.matchquestion.entities.MatchFilterFacet
import com.ixtetro.domain.matchquestion.entities.MatchQuestionBannerEntity
import com.ixtetro.domain.matchquestion.entities.SignedUrlEntity
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The match answers from the API. The parameters keep the interface's names; the comments on
 * searchMatchQuestion say what each position carries (GetMatchResultUseCase.Param's order).
 */
class MatchQuestionRepositoryImpl(
    private val matchQuestionService: MatchQuestionService,
    private val cameraService: CameraService
) : MatchQuestionRepository {

    /**
     * filterValues leaves null entries out of the body, so an unset optional field is not sent at
     * all. With userId and every later optional value null, the body carries only
     * uploaded_image_name, question_text and ocr_text.
     */
    override fun searchMatchQuestion(
        question: String,          // the uploaded image's file name ("" for a typed question)
        userId: Long?,             // the question id the upload slot gave
        token: String,             // the typed question
        mode: String,              // the text read from the image
        qid: String?,              // the image's privacy setting
        apiType: Int?,             // the chosen filter
        isAfterText: Boolean?,     // search the student's class first
        isAdvancedSearch: Boolean?,// the filter was changed
        cacheKey: String?,         // where the question was asked from
        filterBy: String?,         // a text URL for the image
        filterById: Boolean?,      // the text was read on the device
        filterByVideo: Boolean?,   // the upload was retried
        minLength: Int?,           // the search type
        maxLength: Int?,           // image width
        page: Int?                 // image height
    ): Single<ApiMatchQuestion> = matchQuestionService.searchMatchQuestion(
        AppUtils.toRequestBody(
            mapOf(
                "uploaded_image_name" to question,
                "question_id" to userId,
                "question_text" to token,
                "ocr_text" to mode,
                "privacy" to qid,
                "filter" to apiType,
                "curriculum_class" to isAfterText,
                "is_filter_changed" to isAdvancedSearch,
                "source" to cacheKey,
                "text_url" to filterBy,
                "is_ocr_from_image" to filterById,
                "is_retried" to filterByVideo,
                "search_type" to minLength,
                "image_width" to maxLength,
                "image_height" to page
            ).filterValues { it != null }
        )
    ).map { it.data }

    /**
     * All four fields are sent even when empty; facets is handed to AppUtils.toRequestBody as the
     * list itself.
     */
    override fun filterMatchQuestions(
        cacheKey: String,
        facets: List<MatchFilterFacet>,
        filterBy: String,
        mode: String
    ): Single<ApiMatchQuestion> = matchQuestionService.filterMatchQuestions(
        AppUtils.toRequestBody(
            mapOf("image_string" to cacheKey, "facets" to facets, "question_id" to filterBy, "source" to mode)
        )
    ).map { it.data }

    /**
     * Both values go to the service unchanged, and only the envelope's data is returned.
     */
    override fun getYoutubeMatchResult(question: String, subject: String): Single<ApiYoutubeMatchResult> =
        matchQuestionService.getYoutubeMatchResult(question, subject).map { it.data }

    override fun getAdvancedSearchOptions(application: String): Single<AdvancedSearchOptionsEntity> =
        matchQuestionService.getAdvancedSearchOptions(application).map { it.data }

    override fun getMatchFailureOptions(): Single<MatchFailureOptionEntity> =
        matchQuestionService.getMatchFailureOptions().map { it.data }

    /**
     * The bytes go out with content type image/png, and the service's completion is turned into a
     * Single that emits Unit.
     */
    override fun uploadMatchQuestionImage(uploadImageFileName: String, imageByteArray: ByteArray): Single<Unit> =
        matchQuestionService.uploadImage(
            uploadImageFileName, imageByteArray.toRequestBody("image/png".toMediaTypeOrNull())
        ).toSingleDefault(Unit)

    /**
     * Sent as type post_to_community, with question under question_id and studentId under chapter.
     */
    override fun updateMatchQuestion(question: String, studentId: String): Completable =
        update("post_to_community", mapOf("question_id" to question, "chapter" to studentId))

    /**
     * Nothing is filtered here, so a null failureOptions is passed to the body builder as null.
     * message goes under source, and source goes under feedback.
     */
    override fun submitMatchFeedback(
        homeworkId: String,
        status: Boolean,
        message: String,
        source: String,
        failureOptions: List<String>?
    ): Single<MatchFeedbackEntity> = matchQuestionService.submitMatchFeedback(
        AppUtils.toRequestBody(
            mapOf(
                "question_id" to homeworkId,
                "is_positive" to status,
                "source" to message,
                "feedback" to source,
                "answers_displayed" to failureOptions
            )
        )
    ).map { it.data }

    override fun getMatchCarousals(): Single<ApiMatchCarousals> =
        matchQuestionService.getMatchCarousals().map { it.data }

    /** The camera settings for this student's class and how often the camera has opened. */
    override fun getCameraSetting(): Single<CameraSettingEntity> {
        // The preferences are read on each call, so the latest count and class are used.
        val prefs = defaultPrefs()
        // The count is sent as text, becoming "0" when it was never stored, and a missing class is
        // sent as an empty string.
        return cameraService.getCameraSettings(
            prefs.getLong("camera_screen_shown_count", 0).toString(),
            prefs.getString("student_class", "").orEmpty()
        ).map { it.data }
    }

    /**
     * Sent as type like, with the three values under question_id, screen_name and is_liked.
     */
    override fun updateMatchQuestionSetting(autoCrop: String, autoSolutionScroll: String, isFlashAlwaysOn: Boolean): Completable =
        update("like", mapOf("question_id" to autoCrop, "screen_name" to autoSolutionScroll, "is_liked" to isFlashAlwaysOn))

    /**
     * Sent as type auto_play_view; the two Long values go under answer_id and video_time.
     */
    override fun reportMatchQuestionView(
        appId: String,
        timeSpentOnImage: Long,
        questionId: String,
        timeSpentOnSolution: Long,
        viewType: String
    ): Completable = update(
        "auto_play_view",
        mapOf(
            "question_id" to appId,
            "answer_id" to timeSpentOnImage,
            "answer_video" to questionId,
            "video_time" to timeSpentOnSolution,
            "parent_id" to viewType
        )
    )

    override fun getSignedUrl(value: String): Single<SignedUrlEntity> =
        matchQuestionService.getSignedUrl(value).map { it.data }

    override fun getMatchQuestionBanner(): Single<MatchQuestionBannerEntity> =
        matchQuestionService.getMatchQuestionBanner().map { it.data }

    /**
     * Sent as type match_feedback, with the status number under feedback.
     */
    override fun updateMatchQuestionStatus(status: Int, questionId: String): Completable =
        update("match_feedback", mapOf("feedback" to status, "question_id" to questionId))

    /**
     * Adding a pair to the map yields a new map with type added last; if fields already held a
     * type key, this value replaces it. Null values in fields are kept.
     */
    private fun update(type: String, fields: Map<String, Any?>): Completable =
        matchQuestionService.updateQuestion(AppUtils.toRequestBody(fields + ("type" to type)))
}
