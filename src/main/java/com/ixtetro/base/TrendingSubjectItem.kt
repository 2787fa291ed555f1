/*
 * Action carrying a trending subject view item together with its position and row.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.TrendingSubjectViewItem

class TrendingSubjectItem(
    val data: TrendingSubjectViewItem,
    val position: Int,
    val row: Int
) : BaseAction()
