package com.ixtetro.survey.model

/**
 * One question of a survey or rating flow, as its fragment shows it: the question, the label of its
 * next button, and the answer the student gave (a rating is kept as its number's text).
 */
data class QuestionModel(
    val questionText: String?,
    val nextText: String?,
    var feedback: String? = null
)
