package com.ixtetro.ui.questionAskedHistory

import com.google.gson.annotations.SerializedName

/**
 * API model of the student's asked-question history (QuestionAskedHistoryApi): a page of the
 * questions the student asked, the latest first. Each row of the list binds as a
 * [QuestionAskedDetails].
 */
data class QuestionAskedHistoryDetails(
    @SerializedName("questions") val questions: List<QuestionAskedDetails>? = null
) {

    /** One asked question, as the question_asked row binds it: its text and the subject of its best match. */
    data class QuestionAskedDetails(
        @SerializedName("ocr_text") val ocrText: String? = null,
        @SerializedName("subject") val subject: String? = null
    )
}
