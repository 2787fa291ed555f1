package com.ixtetro.common.promotional.model

import com.ixtetro.base.RecyclerViewItem

/**
 * A row of promotional banners in a list.
 */
data class PromotionalViewItem(
    val scrollSize: String,
    val listKey: String,
    val dataList: List<PromotionalDataViewItem>,
    val resourceType: String,
    override val viewType: Int
) : RecyclerViewItem
