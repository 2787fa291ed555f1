/*
 * Holds a grid block with two item lists, a data limit, a multi-select flag and a submit endpoint.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class ExamHomeFeedEntity(
    val title: String,
    val image: String,
    val dataLimit: Int,
    val list: List<HomeFeedItem>?,
    val otherList: List<HomeFeedItem>?,
    val isMultiSelect: Boolean,
    val submitUrlEndpoint: String,
    val widgetName: String,
    val otherListImage: String
) : HomeFeedItem {
    companion object {
        /**
         * Either list may be null rather than empty, so readers must check both.
         */
        const val type = "GRID_LIST"
    }
}
