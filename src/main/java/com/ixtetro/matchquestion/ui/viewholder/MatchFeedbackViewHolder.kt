/*
 * Book row: loads the cover with Glide, shows book and author names, and sends a PlaylistAction
 * with the item's id, name and position when tapped.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import com.bumptech.glide.Glide
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PlaylistAction
import com.ixtetro.binding.ListItemBinding
import com.ixtetro.domain.matchquestion.entities.MatchFeedbackEntity

class MatchFeedbackViewHolder(private val binding: ListItemBinding) :
    ActionViewHolder<MatchFeedbackEntity.MatchFeedbackDataEntity>(binding.root) {

    override fun bind(data: MatchFeedbackEntity.MatchFeedbackDataEntity) {
        Glide.with(binding.root.context).load(data._source.image).into(binding.iconImage)
        binding.bookName.text = data._source.bookName
        // Both branches set visibility, so a recycled row that hid the author shows it again for
        // an item that has one.
        if (data._source.author.isEmpty()) {
            binding.authorName.visibility = View.GONE
        } else {
            binding.authorName.visibility = View.VISIBLE
            binding.authorName.text = data._source.author
        }
        binding.root.setOnClickListener {
            // No action is sent while actionListener is null.
            actionListener?.handle(
                PlaylistAction(
                    data._id,
                    data._source.bookName,
                    count = adapterPosition
                )
            )
        }
        binding.executePendingBindings()
    }

}
