package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * One question of a homework: its text, its options (question_type 0 takes one answer, any other
 * several) and, once answered, the link to its solution. [type] is set by the list that shows it.
 */
data class HomeWorkQuestion(
    @field:SerializedName("quiz_question_id") val quizQuestionId: String? = null,
    @field:SerializedName("question_number_text") val questionNumberText: String? = null,
    @field:SerializedName("question") val question: String? = null,
    @field:SerializedName("question_type") val questionType: String? = null,
    @field:SerializedName("options") val options: List<HomeWorkOption>? = null,
    @field:SerializedName("solution_text") val solutionText: String? = null,
    @field:SerializedName("solution_deeplink") val solutionDeeplink: String? = null,
    @field:SerializedName("type") var type: String? = null
)

/** An option of a homework question: its key (sent back when picked) and its text. */
data class HomeWorkOption(
    @field:SerializedName("key") val key: String? = null,
    @field:SerializedName("value") val value: String? = null
)
