/*
 * Describes one course-type filter tab from JSON; isSelected is a var, so callers can reassign it
 * after parsing.
 */
package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseTypeTabData(
    @SerializedName(value = "filter_id")
    val id: String,
    @SerializedName(value = "text")
    val title: String?,
    @SerializedName(value = "is_selected")
    var isSelected: Boolean? = false,
)
