package com.ixtetro.liveclass.adapter

/** A question of a live class quiz and its options. */
data class LiveClassQuizQuestionData(
    val question: String,
    val optionsList: MutableList<LiveClassQuizOptions>
)

/** An option of a quiz question: its key, its text, whether it was picked and its result. */
data class LiveClassQuizOptions(
    val key: String,
    val value: String,
    var isSelected: Boolean? = null,
    var progress: Int? = null,
    var progressColour: String? = null
)
