/*
 * Binds a search suggestion row, hides its divider on the first row, and reports taps as
 * SearchSuggestionClicked carrying the display text, the position and the item itself.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SearchSuggestionClicked
import com.ixtetro.binding.TydSuggestionBinding
import com.ixtetro.newglobalsearch.model.SearchSuggestionItem

class TydSuggestionViewHolder(private val binding: TydSuggestionBinding) :
    ActionViewHolder<SearchSuggestionItem>(binding.root) {

    override fun bind(data: SearchSuggestionItem) {
        binding.suggestion = data
        // The first row hides its divider. A view later rebound at another position shows it
        // again.
        if (adapterPosition == 0) {
            binding.searchDivider.visibility = View.GONE
        } else {
            binding.searchDivider.visibility = View.VISIBLE
        }
        // adapterPosition is read when the tap happens, so it gives the row's current place; it is
        // -1 if the row is no longer in the adapter.
        binding.root.setOnClickListener {
            dispatchAction(
                SearchSuggestionClicked(
                    "ACTION_ITEM_SELECTED",
                    data.displayText,
                    adapterPosition, "", "", data
                )
            )
        }
    }

}
