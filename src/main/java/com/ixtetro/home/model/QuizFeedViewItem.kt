package com.ixtetro.home.model

import androidx.annotation.Keep
import com.ixtetro.domain.mockTestLibrary.entities.BottomWidgetEntity

/**
 * A quiz card row of the home feed (item_quiztimer_feed), sized by scrollSize and ratio.
 */
@Keep
data class QuizFeedViewItem(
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
    val scrollSize: String?,
    val ratio: String,
    val sharingMessage: String,
    val categoryTitle: String,
    val bottomWidgetEntity: BottomWidgetEntity?,
    override val viewType: Int
) : HomeFeedViewItem
