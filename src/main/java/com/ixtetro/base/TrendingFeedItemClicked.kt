/*
 * BaseAction carrying a TrendingAndRecentFeedViewItem along with its position and row.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem

class TrendingFeedItemClicked(val data: TrendingAndRecentFeedViewItem, val position: Int, val row: Int) :
        BaseAction()
