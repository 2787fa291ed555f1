/*
 * BaseAction carrying a TrendingAndRecentFeedViewItem, its position and row, plus an enabled flag.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem

class TrendingFeedItemFlagged(
        val data: TrendingAndRecentFeedViewItem,
        val position: Int, val row: Int, val enabled: Boolean
) : BaseAction()
