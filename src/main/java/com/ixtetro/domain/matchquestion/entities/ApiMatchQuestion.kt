/*
 * Models one response from a question-matching request as Gson reads it: each property is bound by
 * SerializedName to a snake_case JSON key. The nested list, feedback, tab, notification and facet
 * types carry the matched results and their display settings. Keys declared nullable may be
 * missing from a response. Some yes/no flags, such as is_subscribed, handwritten and youtube_flag,
 * are typed Int rather than Boolean, so callers have to interpret those numbers themselves.
 */
package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming this class, because Gson finds fields by
 * reflection. The field: target puts each SerializedName on the backing Java field that Gson
 * reads, not on the constructor parameter.
 */
@Keep
data class ApiMatchQuestion(
    @field:SerializedName("matched_questions")
    val matchedQuestions: List<ApiMatchedQuestionsList>,
    @field:SerializedName("question_id")
    val questionId: String,
    @field:SerializedName("matched_count")
    val matchedCount: Int,
    @field:SerializedName("question_image")
    val questionImage: String?,
    @field:SerializedName("is_subscribed")
    val isSubscribed: Int?,
    @field:SerializedName("handwritten")
    val isHandWritten: Int?,
    @field:SerializedName("ocr_text")
    val ocrText: String,
    @field:SerializedName("notification")
    val notification: List<ApiNotificationInMatchQuestion>,
    @field:SerializedName("feedback")
    val feedback: ApiFeedback,
    @field:SerializedName("tab")
    val tab: List<ApiTab>,
    @field:SerializedName("delay_notification")
    val delayNotification: ApiDelayNotification?,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("is_blur")
    val isBlur: Boolean?,
    @field:SerializedName("youtube_flag")
    val youtubeFlag:Int?,
    @field:SerializedName("auto_play")
    val autoPlay: Boolean?,
    @field:SerializedName("auto_play_duration")
    val autoPlayDuration: Long?,
    @field:SerializedName("auto_play_initiation")
    val autoPlayInitiation: Long?,
    @field:SerializedName("user_language_video_heading")
    val userLanguageVideoHeading: String?,
    @field:SerializedName("other_language_video_heading")
    val otherLanguageVideoHeading: String?,
    @field:SerializedName("more_user_language_videos_text")
    val moreUserLanguageVideosText: String?,
    @field:SerializedName("is_exact_match")
    val isExactMatch: Boolean?,
    @field:SerializedName("facets")
    val facets: List<MatchFilterFacet>?,
    @field:SerializedName("is_image_blur")
    val isImageBlur: Boolean?,
    @field:SerializedName("is_image_handwritten")
    val isImageHandwritten: Boolean?
)
