/*
 * Holds a banner's content text and its optional dnCash value.
 */
package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

@Keep
data class MatchQuestionBanner(
    val content: String,
    val dnCash: String?
)
