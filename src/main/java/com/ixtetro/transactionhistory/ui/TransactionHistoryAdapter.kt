/*
 * Backs the transaction list with a single in-memory list that only grows by appending whole
 * pages. Each created view holder receives the adapter's action handler, so item actions are
 * passed up to the owning screen. The screen reads `items` directly to tell whether nothing has
 * loaded yet.
 */
package com.ixtetro.transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.domain.payment.entities.TransactionHistory

class TransactionHistoryAdapter(
    private val actionHandler: ActionHandler<BaseAction>
) : RecyclerView.Adapter<ActionViewHolder<TransactionHistory>>() {


    /**
     * Public so the activity can check whether it is empty; only `addItems` changes it here.
     */
    val items = mutableListOf<TransactionHistory>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ActionViewHolder<TransactionHistory>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<TransactionHistory> {
        return TransactionHistoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_transaction_history,
                parent, false
            )
        ).also {
            it.setActionListener(actionHandler)
        }
    }

    /**
     * Reports just the appended range rather than refreshing everything. For example, with 20
     * items, adding 10 calls `notifyItemRangeInserted(20, 10)`, and an empty list notifies a
     * zero-length range.
     */
    fun addItems(recentListings: List<TransactionHistory>) {
        val itemPosition = items.size
        items.addAll(recentListings)
        notifyItemRangeInserted(itemPosition, recentListings.size)
    }
}
