package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One choice of a match filter facet. */
@Keep
data class MatchFilterTopic(
    @field:SerializedName("display") val display: String,
    @field:SerializedName("is_selected") var isSelected: Boolean,
    @field:SerializedName("is_all_topic") val isAllTopic: Boolean,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("data") val data: String
)
