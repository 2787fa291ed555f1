/*
 * A home feed item that is itself a HomeFeedItem and holds a list of them; headerImage, bottomText
 * and courseId are required.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class ViewPagerHomeFeedEntity(
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val courseLogo: String?,
    val courseId: Int,
    val scrollSize: String?,
    val headerImage: String,
    val bottomText: String,
    val button: HomeButtonEntity?,
    val homeFeedItems: List<HomeFeedItem>
) :
    HomeFeedItem {
    companion object {
        /**
         * Read without an instance as ViewPagerHomeFeedEntity.type.
         */
        const val type = "STRUCTURED_COURSE"
    }
}
