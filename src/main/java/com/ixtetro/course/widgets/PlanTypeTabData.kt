/*
 * A plan-type tab parsed by Gson from id, display and is_selected; isSelected is a var, so
 * selection can change after parsing.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlanTypeTabData(
        @SerializedName("id") val id: String,
        @SerializedName("display") val title: String?,
        @SerializedName("is_selected") var isSelected: Boolean? = false
)
