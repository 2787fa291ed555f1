/*
 * Binds a suggestion into its row and wires a single click listener that dispatches one
 * SearchSuggestionClicked per tap.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SearchSuggestionClicked
import com.ixtetro.binding.SearchSuggestionItemBinding
import com.ixtetro.newglobalsearch.model.SearchSuggestionItem

/** A suggestion under the search field; a tap searches for it. */
class SearchSuggestionViewHolder(private val binding: SearchSuggestionItemBinding, private val listPosition: Int) :
    ActionViewHolder<SearchSuggestionItem>(binding.root) {

    override fun bind(data: SearchSuggestionItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // The action carries the display text, the position read at tap time, the id, the
            // version and the whole item.
            dispatchAction(
                SearchSuggestionClicked("ACTION_ITEM_SELECTED", data.displayText, adapterPosition, data.id, data.version, data)
            )
        }
    }
}
