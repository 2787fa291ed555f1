/*
 * Describes one FAQ entry parsed by Gson; each field stays null when its JSON key is absent.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike title and description, toggle, videoInfo and id are var and can be reassigned.
 */
@Keep
data class CourseFaqsWidgetItem(
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("description") val description: String?,
        @field:SerializedName("toggle") var toggle: Boolean?,
        @field:SerializedName("video_info") var videoInfo: VideoInfo?,
        @field:SerializedName("id") var id: String?
)
