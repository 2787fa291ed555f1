/*
 * Binds one PackageInfo into a selectable plan row showing the duration, two rupee prices and a
 * selection icon. The original amount is struck through beside the offer amount. The icon follows
 * data.selected. Tapping an unselected row dispatches a PackageSelected action carrying the same
 * data. The holder never changes selected itself, so the row only changes after it is bound again
 * with new data.
 */
package com.ixtetro.course.widgets

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PackageSelected

class PackageInfoViewHolder(itemView: View) : ActionViewHolder<PackageInfo>(itemView) {

    override fun bind(data: PackageInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewDuration).text = data.duration

        // The offer is prefixed with "/₹", so an offerAmount of 499 reads "/₹499".
        itemView.findViewById<AppCompatTextView>(R.id.textViewPlanOfferAmount).text =
            "/₹${data.offerAmount}"
        itemView.findViewById<AppCompatTextView>(R.id.textViewPlanActualAmount).text =
            "₹${data.originalAmount}"
        // ORing keeps any flags already set, and repeating it on rebind leaves the strike bit
        // unchanged.
        itemView.findViewById<AppCompatTextView>(R.id.textViewPlanActualAmount).paintFlags =
            itemView.findViewById<AppCompatTextView>(R.id.textViewPlanActualAmount).paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG


        // Comparing with true makes a null selected count as unselected, which gets the
        // non-selected icon.
        if (data.selected == true) {
            itemView.findViewById<AppCompatImageView>(R.id.imageViewSelection)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_tick_vip
                    )
                )
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.imageViewSelection)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_vip_non_selected
                    )
                )
        }

        itemView.setOnClickListener {
            // A tap on the package that is already selected does nothing, so no duplicate
            // PackageSelected is sent.
            if (data.selected == true) {
                return@setOnClickListener
            }
            dispatchAction(PackageSelected(data))
        }
    }
}
