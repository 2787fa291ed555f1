/*
 * Binds a trending or history search suggestion. On a tap it dispatches SearchRequested with the
 * item's display text and position, then TextToggleAction with the same text.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SearchRequested
import com.ixtetro.base.TextToggleAction
import com.ixtetro.binding.SearchPlaylistViewItemBinding
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem

class SearchPlaylistTrendingViewHolder(
        private val binding: SearchPlaylistViewItemBinding
) :
        ActionViewHolder<SearchPlaylistViewItem>(binding.root) {
    override fun bind(data: SearchPlaylistViewItem) {

        binding.bind(data)

        // adapterPosition is read inside the listener, so the request carries the row's position
        // at tap time rather than at bind time.
        binding.root.setOnClickListener {
            // Items without an id come from the search history
            when {
                // The two branches differ only in the type string of SearchRequested. Both send
                // TextToggleAction second. Because the conditions are exact opposites, every tap
                // sends exactly one of the two pairs.
                data.id.isEmpty() -> {
                    dispatchAction(
                            SearchRequested(
                                    type = "history",
                                    display = data.display,
                                    adapterPosition = adapterPosition
                            )
                    )
                    dispatchAction(
                            TextToggleAction(
                                    data.display
                            )
                    )
                }
                data.id.isNotEmpty() -> {
                    dispatchAction(
                            SearchRequested(
                                    type = "trending",
                                    display = data.display,
                                    adapterPosition = adapterPosition
                            )
                    )
                    dispatchAction(
                            TextToggleAction(
                                    data.display
                            )
                    )
                }
            }
        }
    }
}
