/*
 * Gson maps the course test widget payload from JSON keys onto these fields. Every field is
 * nullable, so a missing key gives null instead of failing.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields that Gson fills by reflection. Note that subtitle is
 * read from the "questions_count" key.
 */
@Keep
data class CourseTestWidgetData(
        @SerializedName("title") val title: String?,
        @SerializedName("questions_count") val subtitle: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("duration") val duration: String?,
        @SerializedName("action_text") val buttonText: String?,
        @SerializedName("is_completed") val isCompleted: Boolean?,
        @SerializedName("id") val id: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("margin") val margin: Boolean?,
        @SerializedName("submit_date") val submitDate: String?
) : WidgetData()
