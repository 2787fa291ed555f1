package com.ixtetro.fallbackquiz.db

/**
 * One row of fallback_quiz_data: a quiz card shown when no live quiz is at hand. The id is
 * generated on insert when it is 0.
 */
data class FallbackQuizModel(
    val id: Int = 0,
    val viewType: String?,
    val btnText: String?,
    val heading: String?,
    val headingIcon: String?,
    val deeplink: String?,
    val secondaryDeeplink: String?,
    val description: String?,
    val imageUrl: String?,
    val overlayImage: String?,
    val imageUrls: List<String>?,
    val subTitle: String?,
    val isSkippable: Boolean?,
    val title: String?,
    val question: String?,
    val optionsMcq: List<String>?,
    val ocrText: String?,
    val questionId: String?
)
