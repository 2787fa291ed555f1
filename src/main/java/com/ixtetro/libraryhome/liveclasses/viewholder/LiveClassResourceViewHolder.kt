/*
 * Binds a live-class resource row: it shows or hides a numbered topic list according to whether
 * the item has topics, and opens the video page for the item's question id when the row is tapped.
 */
package com.ixtetro.libraryhome.liveclasses.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.LiveClassResourceItemBinding
import com.ixtetro.gone
import com.ixtetro.libraryhome.liveclasses.model.LiveClassResourceViewItem
import com.ixtetro.orDefault
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.ixtetro.visible

class LiveClassResourceViewHolder(
    val binding: LiveClassResourceItemBinding
) : ActionViewHolder<LiveClassResourceViewItem>(binding.root) {

    /**
     * Topics are appended to the view's text after it is cleared, so re-binding a recycled holder
     * replaces whatever text is already there.
     */
    override fun bind(data: LiveClassResourceViewItem) {
        binding.setItem(data)
        // An empty topic list hides both the list and its header, so no empty heading is left on
        // screen.
        if (data.topicList.isEmpty()) {
            binding.topicList.gone()
            binding.topicListHeader.gone()
        } else {
            binding.topicList.visible()
            if (data.topicList.isEmpty()) {
                binding.topicListHeader.gone()
            } else {
                binding.topicListHeader.visible()
                binding.topicList.text = ""
                // Each topic gets a one-based number and a trailing newline; ["Limits",
                // "Derivatives"] becomes "1. Limits\n2. Derivatives\n".
                data.topicList.forEachIndexed { idx, topic ->
                    binding.topicList.append("${idx + 1}. $topic\n")
                }
            }
        }
        // The click starts VideoPageActivity from the view's own context, passing qId and a source
        // resolved by orDefault from data.page with "LIVECLASS" as the fallback.
        binding.root.setOnClickListener {
            it.context.startActivity(
                VideoPageActivity.createIntent(
                    it.context,
                    data.qId,
                    source = orDefault(data.page, "LIVECLASS")
                )
            )
        }
    }

}
