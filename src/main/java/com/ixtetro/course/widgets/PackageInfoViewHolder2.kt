/*
 * Renders one package card: a highlighted title line, a struck-through original price, an offer
 * price, a row of EMI options and an optional bottom title. On a tap it dispatches
 * PackageSelected. bind fills the price and EMI views from a PackageInfo and calls renderTitle for
 * the title line. Because a holder is reused, bind resets everything it changes, clearing the EMI
 * row, replacing the click listener and showing or hiding the bottom title, so no state carries
 * over from a previous package.
 */
package com.ixtetro.course.widgets

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PackageSelected
import com.ixtetro.gone
import com.ixtetro.show
import com.ixtetro.utils.ImageTextView

class PackageInfoViewHolder2(itemView: View) :
    ActionViewHolder<PackageInfo>(itemView) {

    override fun bind(data: PackageInfo) {
        renderTitle(data)
        // With originalAmount 4999 this reads "/₹4999"; the strike-through flag is OR-ed into the
        // current paint flags so the flags already set stay on.
        val actualPrice = "/₹${data.originalAmount}"
        itemView.findViewById<AppCompatTextView>(R.id.textViewActualAmount).text = actualPrice
        itemView.findViewById<AppCompatTextView>(R.id.textViewActualAmount).paintFlags =
            itemView.findViewById<AppCompatTextView>(R.id.textViewActualAmount).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A null subTitle1 becomes empty, so the text starts with a space, as in " ₹ 2999".
        val offerPrice = "${data.subTitle1 ?: ""} ₹ ${data.offerAmount}"
        itemView.findViewById<AppCompatTextView>(R.id.textViewOfferAmount).text = offerPrice
        itemView.findViewById<AppCompatTextView>(R.id.textViewEmiOptionTitle).text = data.subTitle2 ?: ""

        // The EMI row is cleared before being rebuilt; otherwise each bind of a reused holder
        // would add its options after the old ones.
        itemView.findViewById<LinearLayout>(R.id.layoutEmiOption).removeAllViews()
        data.emiOptions?.forEach { emiOption ->
            val imageTextView = ImageTextView(itemView.context)
            // A completed option wins over selectedToBuy, and only a selected option shows its
            // suffixText; comparing with true treats a null selectedToBuy as not selected.
            when {
                emiOption.isCompleted -> {
                    imageTextView.setViews(
                        emiOption.text,
                        R.drawable.ic_completed_emi,
                        null
                    )
                }
                emiOption.selectedToBuy == true -> {
                    imageTextView.setViews(
                        emiOption.text,
                        R.drawable.ic_selected_emi,
                        emiOption.suffixText
                    )
                }
                else -> {
                    imageTextView.setViews(
                        emiOption.text,
                        R.drawable.ic_emi_non_selected,
                        null
                    )
                }
            }
            itemView.findViewById<LinearLayout>(R.id.layoutEmiOption).addView(imageTextView)
        }

        // A null or blank bottom title clears the text and hides the view; otherwise the view is
        // shown again, which undoes a hide left by an earlier bind.
        if (data.bottomTitle.isNullOrBlank()) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewBottomTitle).text = ""
            itemView.findViewById<AppCompatTextView>(R.id.textViewBottomTitle).gone()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.textViewBottomTitle).text = data.bottomTitle
            itemView.findViewById<AppCompatTextView>(R.id.textViewBottomTitle).show()
        }

        // Selecting the package only makes sense while some EMI is still pending
        itemView.setOnClickListener {
            // A null emiOptions list is treated like a list in which every option is completed:
            // the tap does nothing.
            data.emiOptions?.let { emiOptions ->
                emiOptions.firstOrNull { emiOption -> !emiOption.isCompleted }?.let {
                    dispatchAction(
                        PackageSelected(
                            data
                        )
                    )
                }
            }
        }
    }

    /**
     * Joins name, title1 and downPayment, each followed by a space, then title2, for example "Gold
     * " + "Pay " + "₹999 " + "today" gives "Gold Pay ₹999 today"; a null part becomes empty but
     * keeps its trailing space.
     */
    private fun renderTitle(
        pack: PackageInfo
    ) {
        val name = "${pack.name ?: ""} "
        val title1 = "${pack.title1 ?: ""} "
        val downPayment = "${pack.downPayment ?: ""} "
        val title2 = pack.title2 ?: ""
        val title = "${name}${title1}${downPayment}${title2}"
        val spannable = SpannableStringBuilder(title)

        // Each span drops the underline and paints its range in tomato, so the name and the down
        // payment stand out from the rest of the title.
        val emiInfoClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            @SuppressLint("ResourceAsColor")
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(itemView.context, R.color.tomato)
            }
        }
        val downPaymentClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            @SuppressLint("ResourceAsColor")
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(itemView.context, R.color.tomato)
            }
        }
        // Each part is a substring of title, so indexOf never returns -1, but it finds the first
        // match; in the example, name spans 0 to 5 and downPayment spans 9 to 14.
        val nameIndex = title.indexOf(name)
        val nameEnd = nameIndex + name.length
        val downPaymentIndex = title.indexOf(downPayment)
        val downPaymentEnd = downPaymentIndex + downPayment.length

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range does not extend
        // the span.
        spannable.setSpan(
            emiInfoClick,
            nameIndex,
            nameEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            downPaymentClick,
            downPaymentIndex,
            downPaymentEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        itemView.findViewById<AppCompatTextView>(R.id.textViewName).text = spannable
        // LinkMovementMethod lets the TextView route touches on the clickable spans to their
        // onClick.
        itemView.findViewById<AppCompatTextView>(R.id.textViewName).movementMethod = LinkMovementMethod.getInstance()
    }
}
