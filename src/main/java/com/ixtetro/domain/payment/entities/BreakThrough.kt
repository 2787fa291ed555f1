package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * One row of `v1/package/plan-days`: a title, its date and the days it spans.
 */
data class BreakThrough(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("date") val date: String? = null,
    @field:SerializedName("days") val days: String? = null
)
