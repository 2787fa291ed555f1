package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A subject tab of the match page. */
@Keep
data class ApiTab(
    @field:SerializedName("subject") val subject: String,
    @field:SerializedName("display") val display: String
)
