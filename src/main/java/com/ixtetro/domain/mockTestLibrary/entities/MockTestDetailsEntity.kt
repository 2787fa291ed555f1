/*
 * Holds one mock test's details as the domain layer passes them on, with every field nullable so a
 * partly filled answer still builds. MockTestEntity groups a list of these for each course.
 * QuizHomeFeedEntity repeats many of these fields for the feed card and shares BottomWidgetEntity.
 */
package com.ixtetro.domain.mockTestLibrary.entities

import androidx.annotation.Keep

/**
 * A mock test as the domain layer holds it, with the student's subscriptions to it.
 */
@Keep
data class MockTestDetailsEntity(
    val testId: Int?,
    val classCode: String?,
    val subjectCode: String?,
    val chapterCode: String?,
    val title: String?,
    val description: String?,
    val durationInMin: Int?,
    val solutionPdf: String?,
    val imageUrl: String?,
    val totalQuestions: Int?,
    val publishTime: String?,
    val unpublishTime: String?,
    val isActive: Int?,
    val difficultyType: String?,
    val type: String?,
    val ruleId: Int?,
    val isSectioned: Int?,
    val isDeleted: Int?,
    val createdOn: String?,
    val canAttempt: Boolean?,
    val canAttemptPromptMessage: String?,
    val testSubscriptionId: Int?,
    val inProgress: Boolean?,
    val attemptCount: Int?,
    val lastGrade: String?,
    val subscriptionData: List<TestSubscriptionDataEntity>?,
    val bottomWidgetEntity: BottomWidgetEntity?
) {

    /**
     * One subscription of the student to the test, down to subtopic and mcCode, with its status
     * and the times it was registered and completed; every field may be null.
     */
    @Keep
    data class TestSubscriptionDataEntity(
        val id: Int?,
        val testId: Int?,
        val studentId: Int?,
        val subjectCode: String?,
        val chapterCode: String?,
        val subtopicCode: String?,
        val mcCode: String?,
        val status: String?,
        val registeredAt: String?,
        val completedAt: String?
    )
}
