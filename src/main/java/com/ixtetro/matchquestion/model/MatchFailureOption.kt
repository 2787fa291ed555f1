package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** The texts of the "no good match" feedback form. */
@Keep
data class MatchFailureOption(
    val title: String,
    val content: String,
    val hint: String,
    val placeholder: String
)
