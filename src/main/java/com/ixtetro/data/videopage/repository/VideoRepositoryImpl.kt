/*
 * Turns the video page's plain parameters into request bodies for VideoPageService and maps the
 * details response through VideoDataMapper. The current video lives only in this object, while the
 * save count is persisted under one preferences key. As a result, getVideoCount survives a restart
 * and getVideoData does not. Dislike feedback and reports go to one endpoint and differ only in
 * their body fields.
 */
package com.ixtetro.data.videopage.repository

import android.content.SharedPreferences
import com.ixtetro.AppUtils
import com.ixtetro.data.videopage.mapper.VideoDataMapper
import com.ixtetro.data.videopage.service.VideoPageService
import com.ixtetro.domain.videoPage.entities.VideoDataEntity
import com.ixtetro.domain.videoPage.entities.VideoDislikeFeedbackOptionEntity
import com.ixtetro.domain.videoPage.entities.ViewOnboardingEntity
import com.ixtetro.domain.videopage.repository.VideoRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The video page's data: the answer's details from the API, mapped for the page. The video on the
 * page is kept as the current one (getVideoData), and each saved video counts towards the
 * student's video count in the preferences.
 */
class VideoRepositoryImpl(
    private val videoPageService: VideoPageService,
    private val videoDataMapper: VideoDataMapper,
    private val preferences: SharedPreferences
) : VideoRepository {

    private var currentVideo: VideoDataEntity? = null

    /**
     * Reads the field when subscribed; if nothing was saved since this repository was created, it
     * fails with NoSuchElementException.
     */
    override fun getVideoData(): Single<VideoDataEntity> = Single.defer {
        currentVideo?.let { Single.just(it) } ?: Single.error(NoSuchElementException("no video opened"))
    }

    /**
     * Each subscription both replaces the current video and adds one to the stored count, so
     * saving the same video twice counts it twice. For example, a missing value reads as 0 and is
     * stored as 1.
     */
    override fun saveVideoData(videoDataEntity: VideoDataEntity): Completable = Completable.fromAction {
        currentVideo = videoDataEntity
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // following getVideoCount already sees the new value.
        preferences.edit().putInt(VIDEO_COUNT, preferences.getInt(VIDEO_COUNT, 0) + 1).apply()
    }

    override fun getDislikeFeedbackOptions(resourceId: String): Single<List<VideoDislikeFeedbackOptionEntity>> =
        videoPageService.getDislikeFeedbackOptions(resourceId).map { it.data }

    /**
     * Goes to the same feedback endpoint as submitVideoReport, but without is_report, reason_text
     * or title.
     */
    override fun submitDislikeFeedback(
        mapType: String, mapId: String, reasonId: String,
        feedback: String, withThanks: Boolean, language: String
    ): Completable = videoPageService.submitVideoFeedback(
        AppUtils.toRequestBody(
            mapOf(
                "type" to mapType, "id" to mapId, "reason_id" to reasonId, "feedback" to feedback,
                "with_thanks" to withThanks, "language" to language
            )
        )
    )

    /**
     * Same path as getViewOnboarding; here only completion matters.
     */
    override fun markOnboardingViewed(trackingType: String, trackingAction: String, viewStatus: String): Completable =
        videoPageService.markOnboardingViewed(
            AppUtils.toRequestBody(mapOf("type" to trackingType, "action" to trackingAction, "status" to viewStatus))
        )

    override fun getViewOnboarding(
        trackingType: String, trackingAction: String, viewStatus: String, language: String, userGrade: String
    ): Single<ViewOnboardingEntity> = videoPageService.getViewOnboarding(
        AppUtils.toRequestBody(
            mapOf(
                "type" to trackingType, "action" to trackingAction, "status" to viewStatus,
                "language" to language, "student_class" to userGrade
            )
        )
    ).map { it.data }

    /**
     * Null values are dropped before the body is built, so an absent mapId, source or liveAt sends
     * no parent_id, source or live_at key at all. For example, mapId = null leaves 13 of the 14
     * keys. The mapType parameter is sent as page.
     */
    override fun getVideoDetails(
        videoId: String,
        qid: String,
        playlistId: String,
        mapType: String,
        mapId: String?,
        source: String?,
        onboardingStackViewCount: String,
        isLive: Boolean,
        liveAt: String?,
        assortmentId: String,
        deeplinkUrl: String,
        autoPlay: Boolean,
        ptsAdded: Boolean,
        rtsAdded: Boolean
    ): Single<VideoDataEntity> = videoPageService.getVideoDetails(
        AppUtils.toRequestBody(
            mapOf(
                "id" to videoId,
                "question_id" to qid,
                "playlist_id" to playlistId,
                "page" to mapType,
                "parent_id" to mapId,
                "source" to source,
                "onboarding_stack_view_count" to onboardingStackViewCount,
                "is_live" to isLive,
                "live_at" to liveAt,
                "assortment_id" to assortmentId,
                "deeplink" to deeplinkUrl,
                "auto_play" to autoPlay,
                "pts_added" to ptsAdded,
                "rts_added" to rtsAdded
            ).filterValues { it != null }
        )
    ).map { videoDataMapper.toVideoDataEntity(it.data) }

    /**
     * Unlike getVideoDetails, null values are not filtered here, so a null title still goes into
     * the map handed to toRequestBody; is_report is always true.
     */
    override fun submitVideoReport(
        mapType: String,
        mapId: String,
        reasonId: String,
        feedback: String,
        reasonText: String,
        withThanks: Boolean,
        language: String,
        title: String?
    ): Completable = videoPageService.submitVideoFeedback(
        AppUtils.toRequestBody(
            mapOf(
                "type" to mapType, "id" to mapId, "reason_id" to reasonId, "feedback" to feedback,
                "reason_text" to reasonText, "with_thanks" to withThanks, "language" to language,
                "title" to title, "is_report" to true
            )
        )
    )

    /**
     * Counts the saves made through saveVideoData, or 0 if none have been made.
     */
    override fun getVideoCount(): Single<Int> = Single.fromCallable { preferences.getInt(VIDEO_COUNT, 0) }

    private companion object {
        /**
         * Preference key shared by saveVideoData and getVideoCount; renaming it makes existing
         * installs start again from 0.
         */
        const val VIDEO_COUNT = "video_page_video_count"
    }
}
