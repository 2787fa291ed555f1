/*
 * Holds one subject entry that Gson reads from JSON keys such as subject_title and list; every
 * field is nullable, and toggle can be reassigned.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseContentListWidgetItem(
    @SerializedName("subject_title") val title: String?,
    @SerializedName("subject_color") val subjectColor: String?,
    @SerializedName("list") val pointers: List<String>?,
    @SerializedName("toggle") var toggle: Boolean?
)
