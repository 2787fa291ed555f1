/*
 * Shows a titled filter group whose topics are laid out with a flexbox layout inside a nested
 * RecyclerView. Each bind makes a fresh layout manager and FilterTopicAdapter; topic taps update
 * the adapter's selection with the inverted flag first and then report the same change to the
 * FilterCallback.
 */
package com.ixtetro.matchquestion.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.TitleRecyclerBinding
import com.ixtetro.matchquestion.callback.FacetCallback
import com.ixtetro.matchquestion.callback.FilterCallback
import com.ixtetro.matchquestion.model.MatchFilterFacetViewItem
import com.ixtetro.matchquestion.model.MatchFilterTopicViewItem
import com.ixtetro.matchquestion.ui.facet.FilterTopicAdapter
import com.google.android.flexbox.FlexboxLayoutManager

class FilterViewHolder(
    private val binding: TitleRecyclerBinding,
    private val filterDataListener: FilterCallback
) : ActionViewHolder<MatchFilterFacetViewItem>(binding.root) {

    private var topicAdapter: FilterTopicAdapter? = null

    private fun setupTopicRecycler(list: List<MatchFilterTopicViewItem>?, isMultiSelect: Boolean) {
        // With a null list the method returns before touching the recycler, so a recycled row
        // keeps the topics of its previous item.
        list ?: return
        val context = binding.root.context
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(0)
        binding.topicRecyclerView.layoutManager = layoutManager

        val facetCallback = object : FacetCallback {
            override fun onFacetSelected(
                position: Int,
                isSelected: Boolean,
                isMultiSelect: Boolean,
                basePosition: Int,
                isUpperFocused: Boolean
            ) {
                topicAdapter?.updateSelection(
                    position,
                    !isSelected,
                    isUpperFocused,
                    basePosition
                )

                filterDataListener.onFacetChanged(
                    position,
                    !isSelected,
                    isMultiSelect,
                    basePosition
                )
            }
        }
        // adapterPosition is captured once here as the adapter's base position, so later moves of
        // this row are not reflected in it.
        topicAdapter = FilterTopicAdapter(
            list,
            adapterPosition,
            isPop = true,
            isMultiSelect = isMultiSelect,
            isUpperFocused = false,
            facetClickListener = facetCallback
        )
        binding.topicRecyclerView.adapter = topicAdapter
    }

    override fun bind(data: MatchFilterFacetViewItem) {
        binding.filterTitle.text = data.display
        setupTopicRecycler(data.data, data.isMultiSelect)
        // Forces pending data-binding work onto the views now rather than on the next frame.
        binding.executePendingBindings()
    }
}
