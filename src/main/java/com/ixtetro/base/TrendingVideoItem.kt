/*
 * Action carrying a trending video view item together with its position and row.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.TrendingVideoViewItem

class TrendingVideoItem(
    val data: TrendingVideoViewItem,
    val position: Int,
    val row: Int
) : BaseAction()
