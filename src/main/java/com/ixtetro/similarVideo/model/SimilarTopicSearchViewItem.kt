package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem

/** A card that offers a search for the video's topic, with its text, image and button. */
data class SimilarTopicSearchViewItem(
    val resourceType: String?,
    val description: String?,
    val imageUrl: String?,
    val buttonText: String?,
    val searchText: String?,
    val buttonBgColor: String?,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = layoutId
}
