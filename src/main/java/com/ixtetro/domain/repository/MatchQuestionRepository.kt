/*
 * Declares the data operations behind question matching as RxJava sources: searching and filtering
 * matches, fetching options, banners, carousels and camera settings, uploading images, and sending
 * feedback, view reports and status updates. Reads return Single, which emits one value or an
 * error. Most writes return Completable, which signals only completion or an error; feedback
 * submission and image upload return Single instead.
 */
package com.ixtetro.domain.repository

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
import io.reactivex.Completable
import io.reactivex.Single

interface MatchQuestionRepository {

    /**
     * Only question, token and mode are required; nullable arguments may be passed as null when
     * not applicable.
     */
    fun searchMatchQuestion(
            question: String,
            userId: Long?,
            token: String,
            mode: String,
            qid: String?,
            apiType: Int?,
            isAfterText: Boolean?,
            isAdvancedSearch: Boolean?,
            cacheKey: String?,
            filterBy: String?,
            filterById: Boolean?,
            filterByVideo: Boolean?,
            minLength: Int?,
            maxLength: Int?,
            page: Int?
    ): Single<ApiMatchQuestion>

    /**
     * Every argument is required and non-null; it takes a cache key and a facet list rather than
     * question text.
     */
    fun filterMatchQuestions(
        cacheKey: String,
        facets: List<MatchFilterFacet>,
        filterBy: String,
        mode: String
    ): Single<ApiMatchQuestion>

    fun getYoutubeMatchResult(question: String, subject: String): Single<ApiYoutubeMatchResult>

    fun getAdvancedSearchOptions(application: String): Single<AdvancedSearchOptionsEntity>

    fun getMatchFailureOptions(): Single<MatchFailureOptionEntity>

    /**
     * Emits Unit rather than completing, so success is observed as a single emitted value.
     */
    fun uploadMatchQuestionImage(uploadImageFileName: String, imageByteArray: ByteArray): Single<Unit>

    fun updateMatchQuestion(question: String, studentId: String): Completable

    /**
     * failureOptions is the only optional argument and may be null.
     */
    fun submitMatchFeedback(
        homeworkId: String,
        status: Boolean,
        message: String,
        source: String,
        failureOptions: List<String>?
    ): Single<MatchFeedbackEntity>

    fun getMatchCarousals(): Single<ApiMatchCarousals>

    fun getCameraSetting(): Single<CameraSettingEntity>

    /**
     * autoCrop and autoSolutionScroll are passed as strings, while the flash flag is a Boolean.
     */
    fun updateMatchQuestionSetting(autoCrop: String, autoSolutionScroll: String, isFlashAlwaysOn: Boolean): Completable

    /**
     * Reports view timings as two Long values, together with app, question and view type
     * identifiers; it emits no result, only completion or an error.
     */
    fun reportMatchQuestionView(
        appId: String,
        timeSpentOnImage: Long,
        questionId: String,
        timeSpentOnSolution: Long,
        viewType: String
    ): Completable

    fun getSignedUrl(value: String): Single<SignedUrlEntity>

    fun getMatchQuestionBanner(): Single<MatchQuestionBannerEntity>

    fun updateMatchQuestionStatus(status: Int, questionId: String): Completable
}
