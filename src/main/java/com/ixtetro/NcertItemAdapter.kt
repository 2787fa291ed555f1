/*
 * A RecyclerView adapter that shows NcertViewItemEntity rows, each inflated from
 * item_ncert_item_bottom_view with data binding. Every holder it creates gets the same
 * eventListener, so a tap's actions go back to whoever built the adapter. setItems replaces the
 * whole list and redraws every row.
 */
package com.ixtetro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.TitleBinding
import com.ixtetro.similarVideo.model.NcertViewItemEntity

class NcertItemAdapter(private val eventListener: ActionHandler<BaseAction>) :
        RecyclerView.Adapter<NcertItemViewHolder>() {
    private var items: List<NcertViewItemEntity> = mutableListOf()

    override fun onBindViewHolder(holder: NcertItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NcertItemViewHolder {
        val binding = DataBindingUtil.inflate<TitleBinding>(LayoutInflater.from(parent.context),
                R.layout.item_ncert_item_bottom_view, parent, false)
        val holder = NcertItemViewHolder(binding)
        holder.setActionListener(eventListener)
        return holder
    }


    fun setItems(entity: List<NcertViewItemEntity>) {
        // Stores a copy, so changes the caller later makes to its own list do not show until
        // setItems runs again.
        this.items = entity.toMutableList()
        notifyDataSetChanged()
    }

}
