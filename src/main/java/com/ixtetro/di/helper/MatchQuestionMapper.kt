/*
 * Converts a matched-question API response into view models for the match results screen.
 * toMatchQuestion is the public entry point: it derives the youtube flag and passes the matched
 * list to toMatchQuestionItems. That helper turns each entry into a bounty, card or result row
 * through toMatchQuestionViewItem and may append a show-more row. Result rows use toMatchedSource
 * and toVideoResource, and the injected NetworkUtil is queried for every video row with autoPlay
 * true to choose the autoplay layout.
 */
package com.ixtetro.di.helper

import com.ixtetro.R
import com.ixtetro.common.contentlock.ContentLock
import com.ixtetro.domain.matchquestion.entities.ApiFeedback
import com.ixtetro.domain.matchquestion.entities.ApiMatchQuestion
import com.ixtetro.domain.matchquestion.entities.ApiMatchedQuestionSource
import com.ixtetro.domain.matchquestion.entities.ApiMatchedQuestionsList
import com.ixtetro.domain.matchquestion.entities.ApiNotificationInMatchQuestion
import com.ixtetro.domain.matchquestion.entities.ApiTab
import com.ixtetro.domain.matchquestion.entities.WhatsappActionData
import com.ixtetro.domain.videoPage.entities.ApiVideoResource
import com.ixtetro.matchquestion.model.FeedbackViewItem
import com.ixtetro.matchquestion.model.MatchQuestion
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.MatchQuestionWhatsappViewItem
import com.ixtetro.matchquestion.model.MatchedQuestionSource
import com.ixtetro.matchquestion.model.MatchedQuestionsList
import com.ixtetro.matchquestion.model.NotificationInMatchQuestion
import com.ixtetro.matchquestion.model.PostBountyViewItem
import com.ixtetro.matchquestion.model.ShowMoreViewItem
import com.ixtetro.matchquestion.model.SubjectTabViewItem
import com.ixtetro.utils.NetworkUtil
import com.ixtetro.videoPage.model.VideoResource

class MatchQuestionMapper(private val networkUtil: NetworkUtil) {

    private fun toFeedbackViewItem(feedback: ApiFeedback): FeedbackViewItem {
        return FeedbackViewItem(
            feedback.feedbackText,
            feedback.isShow,
            feedback.bgColor,
            R.layout.item_matchquestion_feedback
        )
    }

    private fun toMatchQuestionItems(
        list: List<ApiMatchedQuestionsList>,
        questionId: String,
        questionImage: String,
        shouldAutoplay: Boolean?,
        youtubeFlag: Boolean
    ): MutableList<MatchQuestionViewItem> {
        val list = list.map {
            toMatchQuestionViewItem(it, questionId, questionImage, shouldAutoplay)
        }.toMutableList()
        // Rows keep the API order, and when youtubeFlag is set the show-more row is appended after
        // all of them.
        if (youtubeFlag) {
            list.add(ShowMoreViewItem(0, R.layout.item_show_more))
        }
        return list
    }

    private fun toNotifications(list: List<ApiNotificationInMatchQuestion>): List<NotificationInMatchQuestion> {
        return list.map {
            toNotification(it)
        }
    }

    /**
     * A null subject, video language or thumbnail language becomes an empty string, and a null
     * like or share count becomes 0.
     */
    private fun toMatchedSource(source: ApiMatchedQuestionSource): MatchedQuestionSource {
        return MatchedQuestionSource(
            source.ocrText, source.katexOcrText, source.renderKatex, source.subject
                ?: "", source.likeCount ?: 0, source.shareCount ?: 0, source.bgColor, source.isLiked,
            source.duration, source.views,source.sharingMessage, source.videoLanguage ?: "",
            source.thumbnailLanguage ?: "",source.isExactMatch
        )
    }

    /**
     * A null tab list stays null rather than empty; a tab's third field is true only when its
     * subject equals all in any letter case, so All and ALL both match.
     */
    private fun toSubjectTabs(list: List<ApiTab>?): List<SubjectTabViewItem>?  {
        return list?.map {
            SubjectTabViewItem(
                it.subject, it.display,
                it.subject.equals("all", true)
            )
        }
    }

    /**
     * Converts each drop-down entry and the optional time-shift entry to PlayBackData, keeping
     * nulls as nulls; the fifth constructor argument is always false here.
     */
    private fun toVideoResource(resource: ApiVideoResource): VideoResource {
        val resourceUrl = resource.resource
        val drmScheme = resource.drmScheme
        val drmLicenseUrl = resource.drmLicenseUrl
        val mediaType = resource.mediaType
        val drop_down_list = resource.dropDownList?.map {
            VideoResource.PlayBackData(it.resource, it.drmScheme, it.drmLicenseUrl, it.mediaType, it.display)
        }
        val timeShiftResource = resource.timeShiftResource?.let {
            VideoResource.PlayBackData(it.resource, it.drmScheme, it.drmLicenseUrl, it.mediaType, it.display)
        }
        val offset = resource.offset
        val videoName = resource.videoName
        return VideoResource(resourceUrl, drmScheme, drmLicenseUrl, mediaType, false, drop_down_list, timeShiftResource, offset, videoName)
    }

    private fun toMatchQuestionViewItem(
        list: ApiMatchedQuestionsList,
        question_id: String,
        imageUrl: String,
        shouldAutoplay: Boolean?
    ): MatchQuestionViewItem {
        // Bounty rows carry only the asked question's image and id, and card rows get an empty URL
        // when actionData or externalUrl is null. Any other resourceType becomes a
        // MatchedQuestionsList whose contentLock is set for any non-zero isLocked.
        when(list.resourceType){
            "bounty" -> {
                return PostBountyViewItem(
                    imageUrl = imageUrl,
                    questionId = question_id,
                    viewType = R.layout.item_matchquestion_post_bounty
                )
            }
            "card" -> {
                return MatchQuestionWhatsappViewItem(
                    id = list.id,
                    keyName = list.keyName,
                    imageUrl = list.imageUrl,
                    description = list.description,
                    buttonText = list.buttonText,
                    buttonBgColor = list.buttonBgColor,
                    actionActivity = list.actionActivity,
                    actionData = WhatsappActionData(list.actionData?.externalUrl?:""),
                    layoutType = R.layout.item_whatsapp_feed,
                    resourceType = list.resourceType
                )
            }
            else -> {
                // Mute, continue-watching and position start unset (false, false, 0) for a new row.
                return MatchedQuestionsList(
                    index = list.index,
                    type = list.type,
                    id = list.id,
                    score = list.score,
                    clazz = list.clazz,
                    difficultyLevel = list.difficultyLevel,
                    chapter = list.chapter,
                    questionThumbnail = list.questionThumbnail,
                    questionThumbnailLocalized = list.questionThumbnailLocalized,
                    source = toMatchedSource(list.source),
                    html = list.html,
                    contentLock = ContentLock(list.source.subject, list.isLocked != 0),
                    resourceType = list.resourceType,
                    ref = list.source.ref,
                    image = list.imageUrl,
                    videoResource = list.resource?.let {
                        // A row without a resource gets a null videoResource.
                        toVideoResource(it)
                    },
                    isMute = false,
                    showContinueWatching = false,
                    currentPosition = 0,
                    answerId = list.answerId,
                    partialScore = list.partialScore,
                    stringDiffText = list.stringDiffText,
                    stringDiffTextBgColor = list.stringDiffTextBgColor,
                    viewType = if (list.resourceType == "video" && shouldAutoplay == true && networkUtil.isWifiConnected()) {
                        // The autoplay layout is chosen only for a video row when autoPlay is
                        // exactly true and Wi-Fi is connected at mapping time; a null autoPlay
                        // counts as false and falls to item_match_result.
                        R.layout.item_autoplay_match_result
                    } else {
                        R.layout.item_match_result
                    }
                )
            }
        }
    }

    private fun toNotification(question: ApiNotificationInMatchQuestion): NotificationInMatchQuestion {
        return NotificationInMatchQuestion(
            question.event,
            question.title, question.message, question.image, question.data
        )
    }

    fun toMatchQuestion(srcObject: ApiMatchQuestion): MatchQuestion {
        // imageUrl may be null: rows receive it as an empty string through orEmpty, while
        // MatchQuestion receives the raw value.
        val imageUrl = srcObject.questionImage
        val questionId = srcObject.questionId
        val shouldAutoplay = srcObject.autoPlay
        // Only the exact value 1 sets the flag, so null, 0 or 2 give false and no show-more row is
        // added.
        val youtubeFlag = srcObject.youtubeFlag != null && srcObject.youtubeFlag == 1
        // A null message or heading text becomes an empty string, and a null isImageBlur or
        // isImageHandwritten becomes false.
        return MatchQuestion(
            toMatchQuestionItems(srcObject.matchedQuestions, questionId, imageUrl.orEmpty(), shouldAutoplay, youtubeFlag),
            questionId, srcObject.matchedCount, imageUrl, srcObject.isSubscribed,
            srcObject.isHandWritten, srcObject.ocrText,
            toNotifications(srcObject.notification),
            toFeedbackViewItem(srcObject.feedback),
            toSubjectTabs(srcObject.tab),
            srcObject.message ?: "", srcObject.isBlur, youtubeFlag, srcObject.autoPlay,
            srcObject.autoPlayDuration, srcObject.autoPlayInitiation,srcObject.userLanguageVideoHeading ?: "",srcObject.otherLanguageVideoHeading ?: "",srcObject.moreUserLanguageVideosText ?: "",srcObject.isExactMatch,srcObject.isImageBlur ?: false , srcObject.isImageHandwritten ?: false
        )
    }
}
