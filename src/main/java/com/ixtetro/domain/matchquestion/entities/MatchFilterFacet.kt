package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A filter of the match results (subject, language ...) with its choices. */
@Keep
data class MatchFilterFacet(
    @field:SerializedName("facet_type") val facetType: String,
    @field:SerializedName("display") val display: String,
    @field:SerializedName("local") val local: Boolean,
    @field:SerializedName("is_selected") var isSelected: Boolean,
    @field:SerializedName("is_multi_select") val isMultiSelect: Boolean,
    @field:SerializedName("show_display_text") val showDisplayText: Boolean,
    @field:SerializedName("upper_focused") val isUpperFocused: Boolean,
    @field:SerializedName("data") val data: List<MatchFilterTopic>
)
