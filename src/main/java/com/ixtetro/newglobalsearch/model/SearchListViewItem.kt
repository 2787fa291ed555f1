package com.ixtetro.newglobalsearch.model

import androidx.annotation.Keep

/**
 * A row of the search lists; [viewType] is the layout that SearchViewHolderFactory inflates for it.
 */
@Keep
interface SearchListViewItem {
    val viewType: Int
}

/**
 * A row inside a trending block of the search landing page (recent searches, videos, books, subjects).
 */
@Keep
interface TrendingSearchFeedViewItem {
    val viewType: Int
}
