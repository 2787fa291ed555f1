/*
 * Holds one quiz as plain fields, with its subscription rows nested as QuizSubscriptionDataEntity,
 * and QuizRepository returns lists of it a page at a time. Every field of both classes is
 * nullable, so readers must handle any value being absent. isActive, isSectioned and isDeleted are
 * kept as Int? rather than Boolean, and bottomWidgetEntity is Any?, so a caller must cast it.
 */
package com.ixtetro.domain.quizLibrary.entities

/** One quiz as the app holds it: the API quiz with its solution PDF as [pdfUrl] and its difficulty as [testDifficulty]. */
data class QuizDetailsEntity(
    val testId: Int?,
    val classCode: String?,
    val subjectCode: String?,
    val chapterCode: String?,
    val title: String?,
    val description: String?,
    val durationInMin: Int?,
    val pdfUrl: String?,
    val imageUrl: String?,
    val totalQuestions: Int?,
    val publishTime: String?,
    val unpublishTime: String?,
    val isActive: Int?,
    val testDifficulty: String?,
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
    val subscriptionDataList: List<QuizSubscriptionDataEntity>?,
    val bottomWidgetEntity: Any?
) {

    /**
     * One row of the quiz's subscriptionDataList, and like the quiz, every field is nullable.
     */
    data class QuizSubscriptionDataEntity(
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
