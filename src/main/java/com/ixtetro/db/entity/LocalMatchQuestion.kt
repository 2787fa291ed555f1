/*
 * Holds one cached match answer as a flat value: ids, counts, OCR text, times and display flags,
 * with the feedback banner nested as LocalMatchFeedback. Many flags are nullable Int or Boolean
 * values, so null is a state of its own, apart from 0 or false.
 */
package com.ixtetro.db.entity

import androidx.annotation.Keep

/** A row of match_question: an asked question's match answer as cached on the device. */
@Keep
data class LocalMatchQuestion(
    val questionId: String,
    val matchedCount: Int,
    val questionImage: String?,
    val isSubscribed: Int?,
    val isHandWritten: Int?,
    val ocrText: String,
    val feedback: LocalMatchFeedback,
    val createdAt: Long,
    val notificationId: Int,
    val isBlur: Boolean?,
    val youtubeFlag: Int?,
    val autoPlay: Boolean?,
    val autoPlayDuration: Long?,
    val autoPlayInitiation: Long?,
    val userLanguageVideoHeading: String?,
    val otherLanguageVideoHeading: String?,
    val moreUserLanguageVideosText: String?,
    val isExactMatch: Boolean?,
    val isImageBlur: Boolean?,
    val isImageHandwritten: Boolean?
) {

    /**
     * The feedback part of the answer: its text, an Int show flag and a background colour string.
     */
    @Keep
    data class LocalMatchFeedback(
        val feedbackText: String,
        val isShow: Int,
        val bgColor: String
    )
}
