/*
 * Binds the trailing "other" tile of a grid widget; tapping its card sends a GridListWidget action
 * carrying the item's title, other list, submit endpoint and widget name.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.GridListWidget
import com.ixtetro.binding.GridOtherItemBinding
import com.ixtetro.home.model.GridOtherListViewItem

class GridOtherListViewHolder(
    private val binding: GridOtherItemBinding
) : ActionViewHolder<GridOtherListViewItem>(binding.root) {

    override fun bind(data: GridOtherListViewItem) {
        binding.item = data
        binding.cardView.setOnClickListener {
            actionListener?.handle(
                GridListWidget(data.title, data.otherList, data.submitUrlEndpoint, data.widgetName)
            )
        }
        binding.executePendingBindings()
    }
}
