/*
 * Shows a search label with underscores as spaces; tapping the row or its button dispatches
 * LabelToggled with the trimmed unaltered text and false.
 */
package com.ixtetro.similarvideo.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.LabelToggled
import com.ixtetro.binding.SimilarTopicSearchItemBinding
import com.ixtetro.similarVideo.model.SimilarTopicSearchViewItem

class SimilarTopicSearchViewHolder(
    private val binding: SimilarTopicSearchItemBinding
) :
    ActionViewHolder<SimilarTopicSearchViewItem>(binding.root) {

    override fun bind(data: SimilarTopicSearchViewItem) {
        // Only the displayed copy changes: "a_b" shows as "a b", but clicks still send "a_b".
        binding.item = data.copy( searchText = data.searchText?.replace("_", " "))
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            dispatchAction(LabelToggled(data.searchText?.trim(), false))
        }
        binding.button.setOnClickListener {
            dispatchAction(LabelToggled(data.searchText?.trim(), false))
        }
    }
}
