package com.ixtetro.matchquestion.ui.facet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.matchquestion.callback.FacetCallback
import com.ixtetro.matchquestion.model.MatchFilterTopicViewItem

/**
 * The choices of one match filter facet, one chip each, shown selected or not. A tap tells the
 * facet's listener the chip's position and its state before the tap; the holder of the facet then
 * calls updateSelection with the new state. In a single-choice facet a selected chip unselects
 * the others.
 */
class FilterTopicAdapter(
    private val topics: List<MatchFilterTopicViewItem>,
    private val basePosition: Int,
    private val isPop: Boolean,
    private val isMultiSelect: Boolean,
    private val isUpperFocused: Boolean,
    private val questionId: String = "",
    private val facetClickListener: FacetCallback
) : RecyclerView.Adapter<FilterTopicAdapter.TopicViewHolder>() {

    fun updateSelection(position: Int, selected: Boolean, isUpperFocused: Boolean, basePosition: Int) {
        if (selected && !isMultiSelect) {
            topics.forEach { it.isSelected = false }
        }
        topics[position].isSelected = selected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_activated_1, parent, false)
        )

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = topics[position]
        holder.text.text = topic.display
        holder.itemView.isActivated = topic.isSelected
        holder.itemView.isSelected = topic.isSelected
        holder.itemView.setOnClickListener {
            val tapped = holder.adapterPosition
            if (tapped == RecyclerView.NO_POSITION) return@setOnClickListener
            facetClickListener.onFacetSelected(
                tapped, topics[tapped].isSelected, isMultiSelect, basePosition, isUpperFocused
            )
        }
    }

    override fun getItemCount(): Int = topics.size

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }
}
