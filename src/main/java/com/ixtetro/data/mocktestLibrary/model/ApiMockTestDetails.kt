/*
 * Gson model of one mock test's details, read by reflection from the snake_case keys named in each
 * @SerializedName. Every field is nullable, so a key the answer leaves out stays null rather than
 * failing the parse. The flags is_active, is_sectioned and is_deleted arrive as numbers, while
 * can_attempt and in_progress arrive as booleans. Times are kept as the strings the server sends.
 * The student's registrations for the test come nested as a list of TestSubscriptionData. @Keep
 * stops shrinking from renaming or removing the classes and fields that Gson fills this way.
 */
package com.ixtetro.data.mocktestLibrary.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.mockTestLibrary.entities.BottomWidgetEntity

/**
 * A mock test as v8/testseries/testData/{mock_test_id} answers it.
 */
@Keep
data class ApiMockTestDetails(
    @SerializedName("test_id") val testId: Int?,
    @SerializedName("class_code") val classCode: String?,
    @SerializedName("subject_code") val subjectCode: String?,
    @SerializedName("chapter_code") val chapterCode: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("duration_in_min") val durationInMin: Int?,
    @SerializedName("solution_pdf") val solutionPdf: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("total_questions") val totalQuestions: Int?,
    @SerializedName("publish_time") val publishTime: String?,
    @SerializedName("unpublish_time") val unpublishTime: String?,
    @SerializedName("is_active") val isActive: Int?,
    @SerializedName("difficulty_type") val difficultyType: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("rule_id") val ruleId: Int?,
    @SerializedName("is_sectioned") val isSectioned: Int?,
    @SerializedName("is_deleted") val isDeleted: Int?,
    @SerializedName("created_on") val createdOn: String?,
    @SerializedName("can_attempt") val canAttempt: Boolean?,
    @SerializedName("can_attempt_prompt_message") val canAttemptPromptMessage: String?,
    @SerializedName("test_subscription_id") val testSubscriptionId: Int?,
    @SerializedName("in_progress") val inProgress: Boolean?,
    @SerializedName("attempt_count") val attemptCount: Int?,
    @SerializedName("last_grade") val lastGrade: String?,
    @SerializedName("subscriptiondata") val subscriptionData: List<TestSubscriptionData>?,
    @SerializedName("bottom_widget") val bottomWidgetEntity: BottomWidgetEntity?
) {

    // One registration of the student for this test: its ids, codes and status, with the
    // registration and completion times kept as the strings sent.
    @Keep
    data class TestSubscriptionData(
        @SerializedName("id") val id: Int?,
        @SerializedName("test_id") val testId: Int?,
        @SerializedName("student_id") val studentId: Int?,
        @SerializedName("subject_code") val subjectCode: String?,
        @SerializedName("chapter_code") val chapterCode: String?,
        @SerializedName("subtopic_code") val subtopicCode: String?,
        @SerializedName("mc_code") val mcCode: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("registered_at") val registeredAt: String?,
        @SerializedName("completed_at") val completedAt: String?
    )
}
