/*
 * Contract for the video page: loading and saving video data, fetching full video details, dislike
 * feedback options and submission, reports, onboarding tracking, and a video count. Queries return
 * RxJava Single values, while actions that only change state return Completable.
 */
package com.ixtetro.domain.videopage.repository

import com.ixtetro.domain.videoPage.entities.VideoDataEntity
import com.ixtetro.domain.videoPage.entities.VideoDislikeFeedbackOptionEntity
import com.ixtetro.domain.videoPage.entities.ViewOnboardingEntity
import io.reactivex.Completable
import io.reactivex.Single

interface VideoRepository {

    fun getVideoData(): Single<VideoDataEntity>

    fun saveVideoData(videoDataEntity: VideoDataEntity): Completable

    fun getDislikeFeedbackOptions(resourceId: String): Single<List<VideoDislikeFeedbackOptionEntity>>

    fun submitDislikeFeedback(
        mapType: String, mapId: String, reasonId: String,
        feedback: String, withThanks: Boolean, language: String
    ): Completable


    fun markOnboardingViewed(trackingType: String, trackingAction: String, viewStatus: String): Completable

    /**
     * Takes the same three tracking arguments as markOnboardingViewed, plus language and user
     * grade, and returns the onboarding entity.
     */
    fun getViewOnboarding(trackingType: String, trackingAction: String, viewStatus: String, language: String, userGrade: String): Single<ViewOnboardingEntity>

    /**
     * Among these parameters only mapId, source and liveAt accept null. Every other String must be
     * provided, and the four Booleans have no defaults.
     */
    fun getVideoDetails(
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
    ): Single<VideoDataEntity>

    /**
     * Adds reasonText and a nullable title to the fields of submitDislikeFeedback. The shared
     * fields keep the same relative order, which matters because most of them are Strings.
     */
    fun submitVideoReport(
        mapType: String,
        mapId: String,
        reasonId: String,
        feedback: String,
        reasonText: String,
        withThanks: Boolean,
        language: String,
        title: String?
    ): Completable

    fun getVideoCount(): Single<Int>
}
