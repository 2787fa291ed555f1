/*
 * Binds one filter button and mirrors isSelected onto both the button and its parent layout. A tap
 * is reported as an IdTitleEntry carrying the filter id, the holder's current position and the
 * title.
 */
package com.ixtetro.librarylisting.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.IdTitleEntry
import com.ixtetro.binding.ButtonLayoutBinding
import com.ixtetro.librarylisting.model.FilterInfo

class FilterViewHolder(private val binding: ButtonLayoutBinding,
                       private val recyclerViewChild: RecyclerView) : ActionViewHolder<FilterInfo>(binding.root) {

    override fun bind(data: FilterInfo) {
        binding.executePendingBindings()
        binding.buttonFilter.text = data.title
        binding.buttonFilter.isSelected = data.isSelected
        binding.layoutParent.isSelected = data.isSelected
        binding.buttonFilter.setOnClickListener {
            // Taps are ignored while the child list is scrolling or when this filter is already
            // selected, so tapping the active filter again sends nothing.
            if (recyclerViewChild.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!it.isSelected) {
                    dispatchAction(IdTitleEntry(data.id, adapterPosition, data.title))
                }
            }
        }
    }
}
