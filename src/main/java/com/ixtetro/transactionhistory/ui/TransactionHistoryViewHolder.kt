/*
 * Binds one transaction-history row by setting the binding item, writing a signed rupee amount,
 * and choosing the icon and label from the payment category. The icon is reset to 48×55 dp on
 * every bind before the category branch, and only the "doubt" branch overrides that size. This
 * keeps a recycled holder from carrying an earlier row's size. Clicking the row dispatches a
 * PaymentInitiated action built from the same row's fields.
 */
package com.ixtetro.transactionhistory.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PaymentInitiated
import com.ixtetro.binding.TransactionHistoryItemBinding
import com.ixtetro.domain.payment.entities.TransactionHistory
import com.ixtetro.loadImage
import com.ixtetro.utils.Utils

class TransactionHistoryViewHolder(private val binding: TransactionHistoryItemBinding) :
    ActionViewHolder<TransactionHistory>(binding.root) {

    override fun bind(data: TransactionHistory) {
        binding.item = data
        // Applies the binding expressions at once, so the manual text assignments below are
        // written after them.
        binding.executePendingBindings()

        // For example, amount "150" with type "DEBIT" shows "-₹150", while any other type,
        // including null, shows "+₹150".
        if (data.amount.isNullOrBlank().not()) {
            if (data.type == "DEBIT")
                binding.textViewAmount.text = "-₹${data.amount}"
            else
                binding.textViewAmount.text = "+₹${data.amount}"
        } else {
            // Clears the text so that a recycled row does not keep an earlier amount.
            binding.textViewAmount.text = ""
        }

        val layoutParams = binding.imageViewVip.layoutParams as ConstraintLayout.LayoutParams
        val paddingWidth = Utils.convertDpToPixel(48f)
        val paddingHeight = Utils.convertDpToPixel(55f)
        layoutParams.width = paddingWidth.toInt()
        layoutParams.height = paddingHeight.toInt()
        binding.imageViewVip.layoutParams = layoutParams

        when {
            data.paymentFor == "bounty" -> {
                binding.imageViewVip.loadImage(
                    data.imageUrl ?: "",
                    R.drawable.ic_bounty_cash,
                    R.drawable.ic_bounty_cash
                )

                if (data.type == "DEBIT")
                    binding.textViewVip.text = "Paid for Doubt"
                else
                    binding.textViewVip.text = "Won for accepted answer"
            }

            data.paymentFor == "livepost" -> {
                binding.imageViewVip.loadImage(
                    data.imageUrl ?: "",
                    R.drawable.ic_post_live,
                    R.drawable.ic_post_live
                )
                if (data.type == "DEBIT")
                    binding.textViewVip.text = "Paid for Ralrelor Live"
                else
                    binding.textViewVip.text = "Received for Ralrelor Live"
            }

            data.paymentFor == "doubt" -> {
                binding.imageViewVip.loadImage(data.imageUrl ?: "")

                // Reads the layout params again after the default size was set above, then swaps
                // in the wider 134×36 dp shape.
                val layoutParams =
                    binding.imageViewVip.layoutParams as ConstraintLayout.LayoutParams
                val paddingWidth = Utils.convertDpToPixel(134f)
                val paddingHeight = Utils.convertDpToPixel(36f)
                layoutParams.width = paddingWidth.toInt()
                layoutParams.height = paddingHeight.toInt()
                binding.imageViewVip.layoutParams = layoutParams

                binding.textViewVip.text = data.name ?: ""
            }

            else -> {
                binding.imageViewVip.loadImage(
                    data.imageUrl ?: "",
                    R.drawable.subscription,
                    R.drawable.subscription
                )
                // Falls back to "Ralrelor VIP" when the name is null or blank, so unknown payment
                // types still show a label.
                if (data.name.isNullOrBlank().not())
                    binding.textViewVip.text = data.name ?: ""
                else
                    binding.textViewVip.text = "Ralrelor VIP"
            }

        }

        // The listener is replaced on each bind, so it always uses the current data. Null fields
        // become empty strings, and only status "SUCCESS" gives true.
        binding.root.setOnClickListener {
            dispatchAction(
                PaymentInitiated(
                    data.orderId ?: "", data.amount ?: "",
                    data.status == "SUCCESS",
                    true,
                    data.paymentFor ?: "",
                    data.type ?: ""
                )
            )
        }
    }
}
