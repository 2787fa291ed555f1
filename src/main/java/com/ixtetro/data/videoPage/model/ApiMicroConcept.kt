package com.ixtetro.data.videoPage.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The next micro concept the server suggests after a video. */
@Keep
data class ApiMicroConcept(
    @SerializedName("mc_id") val mcId: String?,
    @SerializedName("chapter") val chapter: String?,
    @SerializedName("mc_class") val mcClass: String?,
    @SerializedName("mc_course") val mcCourse: String?,
    @SerializedName("mc_subtopic") val mcSubtopic: String?,
    @SerializedName("mc_question_id") val mcQuestionId: String?,
    @SerializedName("mc_answer_id") val mcAnswerId: String?,
    @SerializedName("mc_video_duration") val mcVideoDuration: String?,
    @SerializedName("mc_text") val mcText: String?,
    @SerializedName("mc_video_id") val mcVideoId: String?
)
