/*
 * Shows a facet heading above a nested list of topics and builds a new FilterTopicAdapter for that
 * list on every bind. Topic taps flip the reported selection, which is passed both to the
 * FilterCallback and back into the topic adapter so the two stay in step. The facet index given to
 * the adapter is offset by basePosition.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.matchquestion.callback.FacetCallback
import com.ixtetro.matchquestion.callback.FilterCallback
import com.ixtetro.matchquestion.model.MatchFilterFacetViewItem
import com.ixtetro.matchquestion.ui.facet.FilterTopicAdapter

class FilterFacetViewHolder(
    containerView: View,
    private val basePosition: Int,
    private val questionId: String,
    private val filterDataListener: FilterCallback
) :
    ActionViewHolder<MatchFilterFacetViewItem>(containerView) {

    private fun setupTopicAdapter(item: MatchFilterFacetViewItem) {

        // Example: with basePosition 3 and this row at adapter position 2, the topic adapter gets
        // facet position 5.
        val facetPosition = basePosition + adapterPosition
        topicAdapter = FilterTopicAdapter(
            item.data,
            facetPosition,
            isPop = false,
            isMultiSelect = item.isMultiSelect,
            isUpperFocused = item.isUpperFocused,
            questionId = questionId,
            facetClickListener = object : FacetCallback {
                override fun onFacetSelected(
                    position: Int,
                    isSelected: Boolean,
                    isMultiSelect: Boolean,
                    basePosition: Int,
                    isUpperFocused: Boolean
                ) {
                    filterDataListener.onFacetChanged(
                        position,
                        !isSelected,
                        isMultiSelect,
                        basePosition
                    )
                    // topicAdapter is read at click time, so it is the adapter created by the
                    // latest bind.
                    topicAdapter?.updateSelection(
                        position,
                        !isSelected,
                        isUpperFocused,
                        basePosition
                    )
                }
            })
        itemView.findViewById<RecyclerView>(R.id.topicRecyclerView).adapter =
            topicAdapter
    }

    /**
     * One stateless object shared by all holders; it only toggles the tapped view's selected flag
     * and reports nothing.
     */
    private object ToggleSelectedListener : View.OnClickListener {
        override fun onClick(view: View) {
            view.isSelected = !view.isSelected
        }
    }

    private var topicAdapter: FilterTopicAdapter? = null
    override fun bind(data: MatchFilterFacetViewItem) {
        itemView.findViewById<TextView>(R.id.tvFacetType).apply {
            this.text = data.display
            visibility = if (data.showDisplayText) View.VISIBLE else View.GONE
            setOnClickListener(ToggleSelectedListener)
        }
        setupTopicAdapter(data)
    }
}
