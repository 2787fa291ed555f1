package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep
import com.ixtetro.domain.mockTestLibrary.entities.BottomWidgetEntity

/**
 * A quiz card of the home feed: the test it opens, its texts and colours, when it is published,
 * and how often it was attempted.
 */
@Keep
data class QuizHomeFeedEntity(
    val id: String,
    val type: String?,
    val title: String?,
    val description: String?,
    val buttonBgColor: String?,
    val buttonText: String?,
    val imageUrl: String?,
    val buttonTextColor: String?,
    val unpublishTime: String?,
    val testSubscriptionId: String?,
    val attemptCount: Int?,
    val publishTime: String?,
    val testId: Int,
    val classCode: String?,
    val subjectCode: String?,
    val chapterCode: String?,
    val durationInMin: Int?,
    val solutionPdf: String?,
    val totalQuestions: Int?,
    val isActive: Int?,
    val ruleId: Int?,
    val canAttempt: Boolean?,
    val numberOfQuestions: Int?,
    val categoryTitle: String = "",
    val bottomWidgetEntity: BottomWidgetEntity? = null
) : HomeFeedItem
