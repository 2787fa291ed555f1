/*
 * Binds a DoubtPackageInfo into a tappable card and dispatches DoubtPackageSelected with that item
 * on a tap. The item is set on the binding, then the discount, duration and both prices are
 * written straight into their text views. The offer price follows the rupee sign with a leading
 * slash, and the original price is struck through.
 */
package com.ixtetro.payment.ui

import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.DoubtPackageSelected
import com.ixtetro.binding.DoubtPackageBinding
import com.ixtetro.domain.payment.entities.DoubtPackageInfo
import com.ixtetro.utils.ColorUtils

class DoubtPackageClickableViewHolder(
    private val binding: DoubtPackageBinding
) : ActionViewHolder<DoubtPackageInfo>(binding.root) {

    override fun bind(data: DoubtPackageInfo) {
        val context = binding.root.context
        // The width is applied on every bind, before any data is set.
        ColorUtils.setViewWidth(context, binding.root, "3", R.dimen.spacing_plan)

        binding.item = data
        binding.executePendingBindings()
        // The listener is replaced on each bind, so a reused holder dispatches the item it
        // currently shows.
        binding.root.setOnClickListener {
            dispatchAction(DoubtPackageSelected(data))
        }
        binding.root.findViewById<AppCompatTextView>(R.id.textViewOff).text = data.off
        binding.root.findViewById<AppCompatTextView>(R.id.textViewDuration).text = data.duration
        // For example, offerAmount 499 is shown as "/₹499".
        binding.root.findViewById<AppCompatTextView>(R.id.textViewOfferAmount).text =
            "/\u20b9" + data.offerAmount
        val actualAmount = data.originalAmount
        binding.root.findViewById<AppCompatTextView>(R.id.textViewActualAmount).text =
            "\u20b9" + actualAmount

        // OR-ing keeps the existing paint flags, and repeating it on a reused row has no further
        // effect.
        binding.root.findViewById<AppCompatTextView>(R.id.textViewActualAmount)
            .paintFlags = binding.root.findViewById<AppCompatTextView>(R.id.textViewActualAmount)
            .paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

    }
}
