/*
 * Converts the API video-page model ApiVideoData into the domain VideoDataEntity.
 * toVideoDataEntity copies the flat fields and hands nested objects to private helpers for the
 * micro concept, banner, PDF list and tabs. Many nullable API fields get fixed defaults on the
 * way. The class holds no state, so one instance can serve any number of conversions.
 */
package com.ixtetro.data.videopage.mapper

import com.ixtetro.data.videoPage.model.ApiBannerData
import com.ixtetro.data.videoPage.model.ApiMicroConcept
import com.ixtetro.data.videoPage.model.ApiPdfListData
import com.ixtetro.data.videoPage.model.ApiTabData
import com.ixtetro.data.videoPage.model.ApiVideoData
import com.ixtetro.domain.common.entities.model.PromotionalActionDataEntity
import com.ixtetro.domain.liveclasseslibrary.entities.DetailLiveClassBanner
import com.ixtetro.domain.liveclasseslibrary.entities.DetailLiveClassPdfEntity
import com.ixtetro.domain.videoPage.entities.LogData
import com.ixtetro.domain.videoPage.entities.MicroConceptEntity
import com.ixtetro.domain.videoPage.entities.TabDataEntity
import com.ixtetro.domain.videoPage.entities.VideoDataEntity

class VideoDataMapper {

    /**
     * A null input is accepted and yields an entity whose fields are all null, so the video entity
     * always receives a micro concept object rather than null.
     */
    private fun toMicroConceptEntity(microConcept: ApiMicroConcept?): MicroConceptEntity =
            MicroConceptEntity(
                    microConcept?.mcId,
                    microConcept?.chapter,
                    microConcept?.mcClass,
                    microConcept?.mcCourse,
                    microConcept?.mcSubtopic,
                    microConcept?.mcQuestionId,
                    microConcept?.mcAnswerId,
                    microConcept?.mcVideoDuration,
                    microConcept?.mcText,
                    microConcept?.mcVideoId
            )

    /**
     * The banner's own fields are passed through unchanged; actionData is converted only when
     * present, otherwise the entity gets null.
     */
    private fun toDetailLiveClassBanner(banner: ApiBannerData): DetailLiveClassBanner =
            DetailLiveClassBanner(
                    banner.type,
                    banner.link,
                    banner.resourceType,
                    banner.actionActivity,
                    banner.isLast,
                    banner.actionData?.let {
                        // A missing isLast inside the action data becomes 0, unlike the
                        // banner-level isLast, which stays as received.
                        PromotionalActionDataEntity(it.playListId,
                                it.playlistTitle,
                                it.isLast ?: 0,
                                it.facultyId,
                                it.ecmId,
                                it.subject)
                    }
            )

    /**
     * Items keep their order and each keeps only text, thumbnail and link; an empty API list gives
     * an empty entity list.
     */
    private fun toPdfEntities(pdfList: ApiPdfListData): List<DetailLiveClassPdfEntity> =
            pdfList.list.map {
                DetailLiveClassPdfEntity(it.text, it.thumbnail, it.link)
            }

    /**
     * Copies the key/value pair as is, with no defaults applied.
     */
    private fun toTabDataEntity(data: ApiTabData): TabDataEntity =
            TabDataEntity(
                    data.key,
                    data.value
            )

    /**
     * Several source names differ from the target names: viewId becomes videoId, dislikesCount
     * becomes dislikeCount, commentCount becomes commentsCount, isNcert becomes ncert,
     * lockUnlockLogs becomes lockLogs and isFilter becomes filter. Missing strings mostly become
     * "", missing booleans false, and lectureId 0. isShareable and autoPlay instead default to
     * true. startTime and resourceDetailId are parsed with toLongOrNull, so "1700" gives 1700L
     * while null or "abc" gives null.
     */
    fun toVideoDataEntity(srcObject: ApiVideoData): VideoDataEntity {
        // with makes every ApiVideoData property readable without a qualifier for the whole
        // constructor call.
        with(srcObject) {
            // The first eighteen arguments are positional and must stay in the constructor's
            // parameter order. The bare false after tabList is legal in Kotlin only because it
            // sits exactly at its parameter's position, so reordering the named arguments around
            // it breaks compilation. LogData is always built, even when logData is null, in which
            // case all five of its fields are null. pdfList, banner and tabList stay null when
            // absent instead of becoming empty.
            return VideoDataEntity(
                // Answer details
                answerId,
                expertId,
                questionId,
                question,
                doubt,
                videoName,
                ocrText = ocrText?:"",
                preAdVideoUrl,
                postAdVideoUrl,
                approved = isApproved?:"",
                answerRating,
                answerFeedback,
                thumbnailImage,
                isLiked,
                isDisliked,
                isPlaylistAdded,
                isBookmarked,
                toMicroConceptEntity(nextMicroConcept),
                // Video details
                videoId = viewId,
                title = title,
                webUrl = webUrl,
                description = description,
                videoEntityType = videoEntityType,
                videoEntityId = videoEntityId,
                likeCount = likeCount,
                dislikeCount = dislikesCount,
                shareCount = shareCount,
                commentsCount = commentCount,

                resourceType = resourceType,
                tagList = tagList,
                pdfList = pdfList?.let { toPdfEntities(it) },
                banner = banner?.let { toDetailLiveClassBanner(it) },
                aspectRatio = aspectRatio,
                topicVideoText = topicVideoText ?: "",
                isPremium = isPremium ?: false,
                vip = isVip ?: false,
                trialText = trialText,
                lectureId = lectureId ?: 0,
                isShareable = isShareable ?: true,
                rtmp = isRtmp ?: false,
                startTime = startTime?.toLongOrNull(),
                resourceDetailId = resourceDetailId?.toLongOrNull(),
                firebasePath = firebasePath ?: "",
                dnVideo = isDnVideo ?: false,
                courseId = courseId ?: "", textSolutionLink = textSolutionLink, facultyName = facultyName, course = course,
                subject = subject, eventDetail = eventDetail, moeEvent = moeEvent,
                averageVideoTime = averageVideoTime, minWatchTime = minWatchTime,
                commentEntity = commentEntity, autoPlay = autoPlay ?: true,
                state = state, detailId = detailId, tabList = tabList?.map { toTabDataEntity(it) },
                false,
                downloadable = isDownloadable ?: false,
                paymentDeeplink = paymentDeeplink,
                resources = resources,
                bottomView = bottomView,
                connectSocket = connectSocket,
                connectFirebase = connectFirebase,
                showReplayQuiz = showReplayQuiz,
                downloadUrl = downloadUrl,
                blockScreenshot = blockScreenshot,
                shareMessage = shareMessage,
                matchPageVideoPageIteration = matchPageVideoPageIteration,
                pdfBannerData = pdfBannerData,
                ncert = isNcert,
                adData = adData, blockForwarding = blockForwarding,
                ncertVideoDetails = ncertVideoDetails, logData = LogData(subject = logData?.subject,
                    chapter = logData?.chapter, videoLocale = logData?.videoLocale, videoLanguage = logData?.videoLanguage,
                    typeOfContent = logData?.typeOfContent),
                lockLogs = lockUnlockLogs, premiumVideoOffset = premiumVideoOffset,
                premiumVideoBlockedEntity = premiumVideoBlockedEntity, filter = isFilter
            )
        }
    }
}
