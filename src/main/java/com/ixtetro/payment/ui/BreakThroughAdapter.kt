/*
 * Shows a list of BreakThrough entries in a RecyclerView. Each row is inflated from
 * item_break_through through data binding and wrapped in a BreakThroughViewHolder. Every holder
 * gets the listener passed to the constructor, so actions from any row reach the same handler. The
 * list is replaced as a whole through setItems.
 */
package com.ixtetro.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.BreakThroughItemBinding
import com.ixtetro.domain.payment.entities.BreakThrough

class BreakThroughAdapter(private val listener: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<ActionViewHolder<BreakThrough>>() {

    /**
     * Rows are read from this adapter-held list, so later changes to the caller's list appear only
     * after another setItems call.
     */
    private val items: MutableList<BreakThrough> = mutableListOf()


    override fun onBindViewHolder(holder: ActionViewHolder<BreakThrough>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActionViewHolder<BreakThrough> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<BreakThroughItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_break_through,
            parent,
            false
        )
        return BreakThroughViewHolder(binding).apply {
            setActionListener(listener)
        }
    }

    fun setItems(recentListings: List<BreakThrough>) {
        this.items.clear()
        this.items.addAll(recentListings)
        // Nothing is diffed, so every visible row is rebound after a replacement.
        notifyDataSetChanged()
    }
}
