/*
 * Immutable home feed item with texts, an image URL and button colors; only id and categoryTitle
 * are non-null.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class ContestHomeFeedEntity(
    val id: String,
    val type: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val buttonBgColor: String?,
    val buttonText: String?,
    val buttonTextColor: String?,
    val categoryTitle: String,
) : HomeFeedItem {
    companion object {
        /**
         * Reach this as ContestHomeFeedEntity.type, because inside the class a bare type reads the
         * nullable property.
         */
        const val type = "contest"
    }
}
