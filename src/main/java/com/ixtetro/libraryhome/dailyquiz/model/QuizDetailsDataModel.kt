package com.ixtetro.libraryhome.dailyquiz.model

/**
 * A daily quiz card: its title and description, its duration in minutes and how many students
 * attempted it.
 */
data class QuizDetailsDataModel(
    val title: String? = null,
    val description: String? = null,
    val durationInMin: Int? = null,
    val attemptCount: Int? = null
)
