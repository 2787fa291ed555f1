package com.ixtetro.domain.common.entities.model

/**
 * A domain item that a list shows as is; its view type picks the view holder.
 */
interface RecyclerEntityItem {
    val viewType: Int
}
