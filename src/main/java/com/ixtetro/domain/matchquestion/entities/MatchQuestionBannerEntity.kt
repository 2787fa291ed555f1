package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The banner shown on the match page. */
@Keep
data class MatchQuestionBannerEntity(
    @field:SerializedName("content") val content: String,
    @field:SerializedName("dn_cash") val dnCash: String?
)
