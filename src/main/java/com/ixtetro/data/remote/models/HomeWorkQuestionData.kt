package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A homework to attempt: its header (lecture, teacher, question count), its questions and the
 * submit button's text.
 */
data class HomeWorkQuestionData(
    @field:SerializedName("question_list") val questionList: List<HomeWorkQuestion>? = null,
    @field:SerializedName("header") val header: HomeWorkHeader? = null,
    @field:SerializedName("button") val button: HomeWorkButton? = null
)

/** The header of a homework screen. */
data class HomeWorkHeader(
    @field:SerializedName("lecture_name") val lectureName: String? = null,
    @field:SerializedName("teacher_name") val teacherName: String? = null,
    @field:SerializedName("question_count") val questionCount: String? = null
)

/** The text of a homework screen's button. */
data class HomeWorkButton(
    @field:SerializedName("button_text") val buttonText: String? = null
)
