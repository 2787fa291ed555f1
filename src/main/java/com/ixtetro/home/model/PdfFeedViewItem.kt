/*
 * Holds one home-feed entry of the "pdf" kind as a data class. Equality, hashCode and copy
 * therefore cover every constructor property, including the viewType that HomeFeedViewItem
 * requires.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

import com.ixtetro.common.contentlock.ContentLock

@Keep
data class PdfFeedViewItem(
    val id: String?,
    val type: String,
    val title: String?,
    val description: String?,
    val actionActivity: String?,
    val actionData: ActionData?,
    val classX: String?,
    val level1: String?,
    val level2: String?,
    val location: String?,
    val packageX: String?,
    val packageId: Int?,
    val packageOrder: Int?,
    val status: Int?,
    val imgUrl: String?,
    val scrollSize: String?,
    val ratio: String,
    val sharingMessage: String?,
    val categoryTitle: String,
    val contentLock: ContentLock,
    override val viewType: Int,
) : HomeFeedViewItem {
    companion object {
        /**
         * This fixed tag is read as PdfFeedViewItem.type and is separate from the instance
         * property type.
         */
        const val type = "pdf"
    }
}
