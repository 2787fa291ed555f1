package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/** A sale card with its end time among the similar videos. */
data class SaleDataEntitiy(
    val imageUrl: String?,
    val imageUrlSecond: String?,
    val title: String?,
    val subtitle: String?,
    val deeplink: String?,
    val endTime: Long?,
    val type: String?,
    val id: String?,
    val nudgeId: String?,
    val bottomText: String?
) : RalrelorViewItem
