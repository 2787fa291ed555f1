package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep
import com.google.gson.JsonObject

/**
 * A lecture of a structured course in the home feed: its video and the course and detail it
 * belongs to, with the page data and event that opening it sends.
 */
@Keep
data class StructuredCourseHomeFeedEntity(
    val id: Int,
    val subject: String?,
    val thumbnailUrl: String?,
    val text: String?,
    val videoUrl: String,
    val structuredCourseId: Int,
    val structuredCourseDetailId: Int,
    val pageData: JsonObject?,
    val event: String?
) : HomeFeedItem
