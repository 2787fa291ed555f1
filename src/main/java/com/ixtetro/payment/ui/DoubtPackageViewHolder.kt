/*
 * Binds a DoubtPackageInfo into a card that shows information only, with no click handling. The
 * width is set first and the item is placed on the binding. Then the discount, duration and prices
 * are written into their text views. The original price is struck through next to the offer price.
 */
package com.ixtetro.payment.ui

import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.PackageInfoBinding
import com.ixtetro.domain.payment.entities.DoubtPackageInfo
import com.ixtetro.utils.ColorUtils

class DoubtPackageViewHolder(
    private val binding: PackageInfoBinding
) : ActionViewHolder<DoubtPackageInfo>(binding.root) {

    override fun bind(data: DoubtPackageInfo) {
        val context = binding.root.context
        ColorUtils.setViewWidth(context, binding.root, "3", R.dimen.spacing_plan)

        binding.packageInfo = data
        binding.executePendingBindings()
        binding.root.findViewById<AppCompatTextView>(R.id.textViewOff).text = data.off
        binding.root.findViewById<AppCompatTextView>(R.id.textViewDuration).text = data.duration
        // For example, offerAmount 199 becomes "/₹199" and originalAmount 299 becomes "₹299".
        binding.root.findViewById<AppCompatTextView>(R.id.textViewOfferAmount).text =
            "/\u20b9" + data.offerAmount
        val actualAmount = data.originalAmount
        binding.root.findViewById<AppCompatTextView>(R.id.textViewActualAmount).text =
            "\u20b9" + actualAmount

        // Adding the flag with OR leaves any other paint flags on the view as they were.
        binding.root.findViewById<AppCompatTextView>(R.id.textViewActualAmount)
            .paintFlags = binding.root.findViewById<AppCompatTextView>(R.id.textViewActualAmount)
            .paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
