/*
 * Describes a photo feed item, with an optional id, title and image URL under a required category
 * title.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class PhotoHomeFeedEntity(
        val id: String?,
        val type: String,
        val title: String?,
        val imageUrl: String?,
        val categoryTitle: String) : HomeFeedItem {
    companion object {
        const val type = "photo"
    }
}
