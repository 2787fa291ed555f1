package com.ixtetro.domain.survey.entities

import com.google.gson.annotations.SerializedName

/**
 * API model of a survey's details: its questions in the order they are asked.
 */
class ApiSurvey(
    @SerializedName("questions")
    val questions: List<Question>?
) {

    /** A question: its type ("rating", "single" or "description"), texts and answer options. */
    class Question(
        @SerializedName("id") val id: Long,
        @SerializedName("type") val type: String?,
        @SerializedName("question") val question: String?,
        @SerializedName("next_text") val nextText: String?,
        @SerializedName("alert_text") val alertText: String?,
        @SerializedName("options") val options: List<String>?
    )
}
