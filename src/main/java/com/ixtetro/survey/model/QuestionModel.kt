package com.ixtetro.survey.model

/**
 * One question of a survey or rating flow, as its fragment shows it: the question, the label of its
 * next button, and the answer the student gave (a rating is kept as its number's text, a choice as
 * the option's title). The id and type come from the survey's details: the type ("rating", "single"
 * or "description") picks the fragment that shows the question, and the id goes with its answer.
 */
data class QuestionModel(
    val questionText: String?,
    val nextText: String?,
    var feedback: String? = null,
    val id: Long? = null,
    val type: String? = null,
    val options: List<ChoiceViewItem> = emptyList(),
    val alertText: String? = null
)
