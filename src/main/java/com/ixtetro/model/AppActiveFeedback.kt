package com.ixtetro.model

import androidx.annotation.Keep

/**
 * A row of active_feedback: the feedback prompt the server holds open for one type ("nps",
 * "no_matches" ...), with its status ("active" or "inactive") and how often it was shown.
 */
@Keep
data class AppActiveFeedback(
    val type: String,
    val title: String,
    val question: String,
    val options: String,
    val submit: String,
    val count: Int,
    val id: String,
    val status: String
)
