package com.ixtetro.scheduledquiz.di.model

import androidx.annotation.Keep

/**
 * A row of scheduled_notifications: one quiz notification the server scheduled for the student
 * (its card type in viewType, texts, images and deep links), kept until expiryInMillis.
 */
@Keep
data class ScheduledQuizNotificationModel(
    val id: Int,
    val viewType: String?,
    val btnText: String?,
    val heading: String?,
    val headingIcon: String?,
    val deeplink: String?,
    val secondaryDeeplink: String?,
    val description: String?,
    val imageUrl: String?,
    val overlayImage: String?,
    val profiles: List<QuizProfile>?,
    val imageUrls: List<String>?,
    val subjectList: List<ScheduledQuizSubject>?,
    val subTitle: String?,
    val isSkippable: Boolean?,
    val title: String?,
    val question: String?,
    val optionsMcq: List<String>?,
    val ocrText: String?,
    val currentDay: String?,
    val expiryInMillis: Long?
)
