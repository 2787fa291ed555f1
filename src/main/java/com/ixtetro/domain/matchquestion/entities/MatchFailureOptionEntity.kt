package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The texts of the "no good match" feedback form. */
@Keep
data class MatchFailureOptionEntity(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("content") val content: String,
    @field:SerializedName("hint") val hint: String,
    @field:SerializedName("placeholder") val placeholder: String
)
