/*
 * Holds one sale-timer row for a recycler list; only responseAtTimeInMillis is mutable, and every
 * field except it and viewType may be null.
 */
package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem

data class SaleTimerItem(
        val imageUrl: String?,
        val imageUrlSecond: String?,
        val title: String?,
        val subtitle: String?,
        val deeplink: String?,
        val endTime: Long?,
        var responseAtTimeInMillis: Long,
        val type: String?,
        val id: String?,
        val nudgeId: String?,
        val bottomText: String?,
        override val viewType: Int
) : RecyclerViewItem
