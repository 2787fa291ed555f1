/*
 * Shows autocomplete matches, one per row, in the platform's one-line list item. updateItems
 * replaces the whole list and redraws every row, and getItems lets the host look up the match
 * behind a tapped position.
 */
package com.ixtetro.ui.chapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.data.remote.models.AutoCompleteQuestion

/**
 * The suggested questions for the typed text, one row each showing the question's text; the host
 * reads the tapped row's item back by position (getItems).
 */
class SuggestionAdapter(private val eventTracker: AnalyticsDispatcher) :
    RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    /**
     * Null until the first updateItems. getItemCount reports 0 while it is null, so
     * onBindViewHolder's !! is not reached.
     */
    private var items: List<AutoCompleteQuestion.Match>? = null

    fun getItems(): List<AutoCompleteQuestion.Match>? = items

    fun updateItems(matches: List<AutoCompleteQuestion.Match>) {
        items = matches
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder =
        SuggestionViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val match = items!![position]
        // Shows the match's ocrText, or its _id when source or ocrText is null.
        holder.text.text = match.source?.ocrText ?: match._id
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }
}
