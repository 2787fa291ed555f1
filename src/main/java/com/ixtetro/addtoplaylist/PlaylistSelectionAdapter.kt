/*
 * Shows CheckableItem rows in a RecyclerView, each inflated from item_playlist_selection and bound
 * by a PlaylistSelectionViewHolder. Every holder gets the same action callback. Rows come from an
 * internal list that appendItems extends before redrawing every row.
 */
package com.ixtetro.addtoplaylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.CheckItemBinding
import com.ixtetro.domain.addtoplaylist.entities.CheckableItem

class PlaylistSelectionAdapter constructor(
    private val callback: ActionHandler<BaseAction>?
) : RecyclerView.Adapter<ActionViewHolder<CheckableItem>>() {

    /**
     * This list is public, so code that changes it directly must also notify the adapter itself,
     * or the rows shown will not match it.
     */
    val items: MutableList<CheckableItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<CheckableItem> {
        val binding = DataBindingUtil
            .inflate<CheckItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_playlist_selection,
                parent,
                false
            )
        val viewHolder = PlaylistSelectionViewHolder(binding)
        // The callback may be null and is passed on unchanged.
        viewHolder.setActionListener(callback)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ActionViewHolder<CheckableItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun appendItems(recentListings: List<CheckableItem>) {
        items.addAll(recentListings)
        notifyDataSetChanged()
    }
}
