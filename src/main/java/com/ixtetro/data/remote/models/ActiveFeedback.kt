package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A feedback prompt that is active for the student: its type ("asked_but_not_watched", "no_matches",
 * "nps"), the question with its answer options and submit text, and how often it may show.
 */
data class ActiveFeedback(
    @field:SerializedName("type") val type: String = "",
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("question") val question: String = "",
    @field:SerializedName("options") val options: List<String> = emptyList(),
    @field:SerializedName("submit") val submit: String = "",
    @field:SerializedName("count") val count: Int = 0,
    @field:SerializedName("id") val id: String = ""
)
