/*
 * Holds one mock test as a flat record in which every field is nullable, even testId, so code
 * reading it must handle null for any of them. The student's subscriptions to the test sit in a
 * nested list of QuizSubscriptionData. bottomWidgetEntity is typed Any?, so its shape is not fixed
 * here. Both classes carry @Keep, so code shrinking keeps their names.
 */
package com.ixtetro.libraryhome.mocktest.model

import androidx.annotation.Keep

/** One mock test of a course in the library, with the student's subscriptions to it (as the test list API gives it). */
@Keep
data class MockTestDetailsDataModel(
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
    val subscriptionData: List<QuizSubscriptionData>?,
    val bottomWidgetEntity: Any?
) {
    /**
     * One subscription of a student to the test. It repeats the parent's testId and subject and
     * chapter codes, and each of its fields, status and both timestamps included, may be null.
     */
    @Keep
    data class QuizSubscriptionData(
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
