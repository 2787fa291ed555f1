/*
 * Holds a structured course entry for the home feed: optional media links, text and page data,
 * plus two course ids that must always be non-null integers.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

import java.util.HashMap

@Keep
data class CourseImageViewItem(
    val id: Int?,
    val subject: String?,
    val thumbnailUrl: String?,
    val text: String?,
    val videoUrl: String?,
    val structuredCourseId: Int,
    val structuredCourseDetailId: Int,
    val pageData: HashMap<String, String>?,
    val event: String?,
    override val viewType: Int
) : HomeFeedViewItem {
    companion object {
        const val type = "structured_course_item"
    }
}
