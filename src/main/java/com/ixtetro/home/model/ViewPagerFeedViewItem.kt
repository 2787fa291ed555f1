/*
 * Immutable home-feed item holding a course's texts, images, optional button and nested image
 * items; @Keep stops code shrinking from renaming or removing it.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class ViewPagerFeedViewItem(
        val title: String?,
        val description: String?,
        val buttonText: String?,
        val courseLogo: String?,
        val courseId: Int,
        val scrollSize: String?,
        val headerImage: String,
        val bottomText: String,
        val button: HomeButtonModel?,
        val homeFeedItems: List<CourseImageViewItem>,
        override val viewType: Int) : HomeFeedViewItem {
    companion object {
        /**
         * Fixed tag for this item kind, shared by every instance, unlike the per-instance
         * viewType.
         */
        const val type: String = "STRUCTURED_COURSE"
    }
}
