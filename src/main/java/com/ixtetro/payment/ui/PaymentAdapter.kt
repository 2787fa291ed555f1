/*
 * Keeps rows in an internal list that only grows. addListings appends to it and redraws
 * everything, and each row binds a PaymentItem's name and value to its two text views.
 */
package com.ixtetro.payment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.domain.payment.entities.PaymentItem

/**
 * The payment help sheet's rows: each question above its answer. The rows send no actions to the
 * sheet's handler.
 */
@Suppress("UNUSED_PARAMETER")
class PaymentAdapter(actionHandler: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<PaymentAdapter.PaymentItemViewHolder>() {

    /**
     * Duplicates are kept, and nothing in this class removes a row.
     */
    private val items = mutableListOf<PaymentItem>()

    /** Appends to the rows already shown. */
    fun addListings(listings: List<PaymentItem>) {
        items.addAll(listings)
        // Redraws every row, because the appended range is not reported on its own.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_payment_help, parent, false)
    )

    override fun onBindViewHolder(holder: PaymentItemViewHolder, position: Int) {
        holder.name.text = items[position].name
        holder.value.text = items[position].value
    }

    override fun getItemCount() = items.size

    /**
     * Finds both text views once per holder, so each bind only sets text.
     */
    class PaymentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.textViewName)
        val value: TextView = itemView.findViewById(R.id.textViewValue)
    }
}
