/*
 * Shows a fixed list of installment entries in a RecyclerView: onCreateViewHolder inflates one row
 * layout, and onBindViewHolder fills that row's image, date and amount from the item at the same
 * position.
 */
package com.ixtetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.emi_installments_item.view.*

class EmiInstallmentsAdapter(private val items: List<EMIInstallmentsItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    // The cast holds because onCreateViewHolder returns an EmiInstallmentViewHolder for every
    // viewType.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        (holder as EmiInstallmentViewHolder).bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false resolves the row's layout params while
        // leaving attachment to RecyclerView.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.emi_installments_item, parent, false)
        return EmiInstallmentViewHolder(itemView)
    }

    class EmiInstallmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: EMIInstallmentsItem) {
            itemView.imgCheck.loadImage(data.imageUri, R.color.white)
            itemView.tvdate.text = data.date
            itemView.tvInstallment.text = data.amount
            // Rows are display-only, so the row view does not take clicks itself.
            itemView.isClickable = false
        }

    }
}
