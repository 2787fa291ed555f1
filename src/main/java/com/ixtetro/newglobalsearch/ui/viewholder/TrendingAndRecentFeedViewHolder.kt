/*
 * Binds a trending or recent feed entry. Each tap dispatches four actions in a set order: flag the
 * item, request a search, report the text with its position, then toggle the text.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SearchRequested
import com.ixtetro.base.TextPositionAction
import com.ixtetro.base.TextToggleAction
import com.ixtetro.base.TrendingFeedItemFlagged
import com.ixtetro.binding.TrendingFeedItemBinding
import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem

class TrendingAndRecentFeedViewHolder(
        private val binding: TrendingFeedItemBinding,
        val parentPosition: Int
) : ActionViewHolder<TrendingAndRecentFeedViewItem>(binding.root) {

    override fun bind(data: TrendingAndRecentFeedViewItem) {
        binding.feedItem = data
        binding.root.setOnClickListener {

            // The flag action carries both the row's adapterPosition and the parentPosition given
            // at construction, with its last argument set to true.
            dispatchAction(
                    TrendingFeedItemFlagged(
                            data,
                            adapterPosition,
                            parentPosition,
                            true
                    )
            )

            // The search is sent with type "history" and isTrending set to true together. Both
            // values are passed exactly as written here.
            dispatchAction(
                    SearchRequested(
                            type = "history",
                            display = data.display,
                            adapterPosition = adapterPosition,
                            isTrending = true
                    )
            )
            dispatchAction(
                    TextPositionAction(
                            data.display,
                            adapterPosition
                    )
            )
            dispatchAction(
                    TextToggleAction(
                            data.display,
                            true
                    )
            )

        }
    }
}
