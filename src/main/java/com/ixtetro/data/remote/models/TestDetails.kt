/*
 * Maps one mock test's JSON to Kotlin and parcels it by hand. writeToParcel writes the fields that
 * values() lists, in declared order, and createFromParcel reads exactly 25 values back in that
 * same order, casting each to its constructor slot, so the two lists must change together.
 * bottomWidgetEntity is in neither list, so it comes back null after a trip through a Parcel.
 */
package com.ixtetro.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * API model of one mock test, as the test list, the syllabus and the library mappers hold it. It
 * travels between screens as an intent extra; [bottomWidgetEntity] stays behind (not parcelled).
 */
data class TestDetails(
    @field:SerializedName("test_id") val testId: Int? = null,
    @field:SerializedName("class_code") val classCode: String? = null,
    @field:SerializedName("subject_code") val subjectCode: String? = null,
    @field:SerializedName("chapter_code") val chapterCode: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("duration_in_min") val durationInMin: Int? = null,
    @field:SerializedName("solution_pdf") val solutionPdf: String? = null,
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
    @field:SerializedName("subscriptiondata") val subscriptionData: List<TestSubscriptionData>? = null,
    @field:SerializedName("bottom_widget") val bottomWidgetEntity: Any? = null
) : Parcelable {

    // Serializable so that writeValue, which writes a list element by element, can store each
    // entry in the parcel.
    data class TestSubscriptionData(
        @field:SerializedName("id") val id: Int? = null,
        @field:SerializedName("test_id") val testId: Int? = null,
        @field:SerializedName("student_id") val studentId: Int? = null,
        @field:SerializedName("subject_code") val subjectCode: String? = null,
        @field:SerializedName("chapter_code") val chapterCode: String? = null,
        @field:SerializedName("subtopic_code") val subTopicCode: String? = null,
        @field:SerializedName("mc_code") val mcCode: String? = null,
        @field:SerializedName("status") val status: String? = null,
        @field:SerializedName("registered_at") val registeredAt: String? = null,
        @field:SerializedName("completed_at") val completedAt: String? = null
    ) : java.io.Serializable

    // The 25 parcelled fields in constructor order, without bottomWidgetEntity; index i here is
    // v[i] in createFromParcel.
    private fun values(): Array<Any?> = arrayOf(
        testId, classCode, subjectCode, chapterCode, title, description, durationInMin, solutionPdf,
        totalQuestions, publishTime, unpublishTime, isActive, difficultyType, type, ruleId, isSectioned,
        isDeleted, createdOn, canAttempt, canAttemptPromptMessage, testSubscriptionId, inProgress,
        attemptCount, lastGrade, subscriptionData
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so nulls survive and readValue can rebuild the
        // Int, String, Boolean or list.
        values().forEach { parcel.writeValue(it) }
    }

    // No file descriptors are written, so the contents flag is 0.
    override fun describeContents(): Int = 0

    // Android finds the creator by the name CREATOR, so the companion must keep that name.
    companion object CREATOR : Parcelable.Creator<TestDetails> {
        /**
         * The cast of v[24] to a typed List is unchecked, because generics are erased at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TestDetails {
            // Reads as many values as values() writes; any other count would shift every later
            // field. The class loader lets readValue resolve TestSubscriptionData.
            val v = Array(25) { parcel.readValue(TestDetails::class.java.classLoader) }
            // Each cast matches the slot's type: v[6] is durationInMin, written as an Int, so 45
            // comes back as 45 and a null stays null.
            return TestDetails(
                v[0] as Int?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?,
                v[5] as String?, v[6] as Int?, v[7] as String?, v[8] as Int?, v[9] as String?,
                v[10] as String?, v[11] as Int?, v[12] as String?, v[13] as String?, v[14] as Int?,
                v[15] as Int?, v[16] as Int?, v[17] as String?, v[18] as Boolean?, v[19] as String?,
                v[20] as Int?, v[21] as Boolean?, v[22] as Int?, v[23] as String?,
                v[24] as List<TestSubscriptionData>?
            )
        }

        /**
         * Lets the framework build typed arrays of parcelled tests.
         */
        override fun newArray(size: Int): Array<TestDetails?> = arrayOfNulls(size)
    }
}
