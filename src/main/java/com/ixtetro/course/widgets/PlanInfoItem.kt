package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One card of the plan info widget: a title and the lines listed under it, all marked with the
 * same icon (correct or incorrect).
 */
@Keep
data class PlanInfoItem(
    @SerializedName("title") val title: String?,
    @SerializedName("icon_correct") val iconCorrect: Boolean?,
    @SerializedName("list") val list: List<String>?
)
