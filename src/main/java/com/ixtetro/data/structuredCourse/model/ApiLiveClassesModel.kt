package com.ixtetro.data.structuredCourse.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * Gson fills fields by reflection, bypassing Kotlin null checks, so courseId and courseDetailsId,
 * though non-null Int, read 0 when missing rather than failing. Other fields become null when
 * absent. pageData is bound to type JsonObject, which must stay kept for Gson to build it. Ids arrive
 * mixed: qid and mockTestId as strings, course ids as numbers.
 */
@Keep
data class ApiLiveClassesModel(
        @SerializedName("display")
        val display: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("qid")
        val qid: String?,
        @SerializedName("youtube_id")
        val youtubeId: String?,
        @SerializedName("video_url")
        val videoUrl: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("live_at")
        val liveAt: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("total_questions")
        val totalQuestions: Int?,
        @SerializedName("duration")
        val duration: Int?,
        @SerializedName("day")
        val day: Int?,
        @SerializedName("course_id")
        val courseId: Int,
        @SerializedName("course_details_id")
        val courseDetailsId: Int,
        @SerializedName("day_text")
        val dayText: String?,
        @SerializedName("structured_course_id")
        val structuredCourseId: Int?,
        @SerializedName("structured_course_details_id")
        val structuredCourseDetailId: Int?,
        @SerializedName("mock_test_id")
        val mockTestId: String?,
        @SerializedName("time_text")
        val timeText: String?,
        @SerializedName("subject")
        val subject: String?,
        @SerializedName("event")
        val event: String?,
        @SerializedName("page_data")
        val pageData: JsonObject?,
        @SerializedName("pdf_link")
        val pdfLink: String?,
        @SerializedName("is_selected")
        val isSelected: Boolean?,
        @SerializedName("selected_color")
        val selectedColor: String?
)
