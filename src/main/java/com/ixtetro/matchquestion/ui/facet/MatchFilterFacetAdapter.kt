/*
 * RecyclerView adapter that inflates one facet row per list entry, gives every row the same match
 * type, question id and filter callback, and binds each row to the facet at its position.
 */
package com.ixtetro.matchquestion.ui.facet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.matchquestion.callback.FilterCallback
import com.ixtetro.matchquestion.model.MatchFilterFacetViewItem
import com.ixtetro.matchquestion.ui.viewholder.FilterFacetViewHolder

class MatchFilterFacetAdapter(
        facetList: List<MatchFilterFacetViewItem>,
        private val matchType: Int,
        private val questionId: String,
        private val filterDataListener: FilterCallback
) : RecyclerView.Adapter<FilterFacetViewHolder>() {

    /**
     * Keeps the list reference passed in, so item count and binding read that list directly.
     */
    private val facets = facetList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterFacetViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return FilterFacetViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_match_filter_facet_v2, parent, false),
                matchType,
                questionId, filterDataListener)
    }

    override fun onBindViewHolder(holder: FilterFacetViewHolder, position: Int) {
        holder.bind(facets[position])
    }

    override fun getItemCount() = facets.size
}
