/*
 * Gson fills each property from the JSON key in its @field:SerializedName annotation, which puts
 * the annotation on the backing field where Gson reads it. Every property is nullable with a null
 * default, so a key the server leaves out reads as null and callers must handle that. Flags come
 * in two JSON shapes: is_active, is_sectioned and is_deleted are Int while can_attempt and
 * in_progress are Boolean, and each type must match what the server sends. Times stay as unparsed
 * strings, and bottom_widget, typed Any?, becomes Gson's generic maps and lists.
 */
package com.ixtetro.data.quizLibrary.model

import com.google.gson.annotations.SerializedName

/** API model of one quiz of `v9/testseries/active`, with the student's subscriptions to it. */
data class ApiQuizDetails(
    @field:SerializedName("test_id") val testId: Int? = null,
    @field:SerializedName("class_code") val classCode: String? = null,
    @field:SerializedName("subject_code") val subjectCode: String? = null,
    @field:SerializedName("chapter_code") val chapterCode: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("duration_in_min") val durationInMin: Int? = null,
    @field:SerializedName("solution_pdf") val solutionPdf: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("total_questions") val totalQuestions: Int? = null,
    @field:SerializedName("publish_time") val publishTime: String? = null,
    @field:SerializedName("unpublish_time") val unpublishTime: String? = null,
    @field:SerializedName("is_active") val isActive: Int? = null,
    @field:SerializedName("difficulty_type") val difficultyType: String? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("rule_id") val ruleId: Int? = null,
    @field:SerializedName("is_sectioned") val isSectioned: Int? = null,
    @field:SerializedName("is_deleted") val isDeleted: Int? = null,
    @field:SerializedName("created_on") val createdOn: String? = null,
    @field:SerializedName("can_attempt") val canAttempt: Boolean? = null,
    @field:SerializedName("can_attempt_prompt_message") val canAttemptPromptMessage: String? = null,
    @field:SerializedName("test_subscription_id") val testSubscriptionId: Int? = null,
    @field:SerializedName("in_progress") val inProgress: Boolean? = null,
    @field:SerializedName("attempt_count") val attemptCount: Int? = null,
    @field:SerializedName("last_grade") val lastGrade: String? = null,
    @field:SerializedName("subscriptiondata") val subscriptionData: List<ApiQuizSubscriptionData>? = null,
    @field:SerializedName("bottom_widget") val bottomWidgetEntity: Any? = null
) {

    // One entry of "subscriptiondata": a student's registration for this quiz. Beside its own id,
    // status and registration and completion times, it repeats test_id and the subject and chapter
    // codes, all nullable. Because it is a nested class and not an inner one, Gson can build it
    // without an outer ApiQuizDetails.
    data class ApiQuizSubscriptionData(
        @field:SerializedName("id") val id: Int? = null,
        @field:SerializedName("test_id") val testId: Int? = null,
        @field:SerializedName("student_id") val studentId: Int? = null,
        @field:SerializedName("subject_code") val subjectCode: String? = null,
        @field:SerializedName("chapter_code") val chapterCode: String? = null,
        @field:SerializedName("subtopic_code") val subtopicCode: String? = null,
        @field:SerializedName("mc_code") val mcCode: String? = null,
        @field:SerializedName("status") val status: String? = null,
        @field:SerializedName("registered_at") val registeredAt: String? = null,
        @field:SerializedName("completed_at") val completedAt: String? = null
    )
}
