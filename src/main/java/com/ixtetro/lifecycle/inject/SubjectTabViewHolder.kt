/*
 * Binds a subject tab button's text and selected state from its item; clicks dispatch a subject
 * action with the tab's adapter position.
 */
package com.ixtetro.lifecycle.inject

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SubjectAction
import com.ixtetro.binding.ButtonLayoutBinding
import com.ixtetro.matchquestion.model.SubjectTabViewItem

class SubjectTabViewHolder(
        private val binding: ButtonLayoutBinding,
        private val recyclerViewChild: RecyclerView
) : ActionViewHolder<SubjectTabViewItem>(binding.root) {

    override fun bind(item: SubjectTabViewItem) {
        binding.executePendingBindings()

        binding.buttonFilter.text = item.subject
        binding.buttonFilter.isSelected = item.isSelected
        binding.layoutParent.isSelected = item.isSelected

        binding.buttonFilter.setOnClickListener {
            // Clicks are ignored while the child list is dragging or settling, and a tab that is
            // already selected dispatches nothing.
            if (recyclerViewChild.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!it.isSelected) {
                    dispatchAction(SubjectAction(item.subject, adapterPosition))
                }
            }
        }
    }
}
