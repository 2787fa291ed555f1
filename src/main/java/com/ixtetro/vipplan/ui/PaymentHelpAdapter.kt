/*
 * RecyclerView adapter for payment help items. addListings appends to an internal list and
 * redraws. Each row is inflated from the help item binding and filled by PaymentHelpViewHolder.
 */
package com.ixtetro.vipplan.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.ItemPaymentHelp2Binding
import com.ixtetro.domain.payment.entities.PaymentHelpItem

class PaymentHelpAdapter() : RecyclerView.Adapter<ActionViewHolder<PaymentHelpItem>>() {

    private val items = mutableListOf<PaymentHelpItem>()

    override fun onBindViewHolder(holder: ActionViewHolder<PaymentHelpItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActionViewHolder<PaymentHelpItem> {
        return PaymentHelpViewHolder(
            ItemPaymentHelp2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Appends rather than replaces, so two calls show both batches one after the other.
     * notifyDataSetChanged then rebinds every row.
     */
    fun addListings(recentListings: List<PaymentHelpItem>) {
        items.addAll(recentListings)
        notifyDataSetChanged()
    }

}
