/*
 * Compound view that shows an icon next to a line of text whose optional trailing part is styled
 * as a link. Every constructor inflates the same layout into this view and makes it full width and
 * wrap height. Callers then fill it through setViews.
 */
package com.ixtetro.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixtetro.R
import kotlinx.android.synthetic.main.image_text_view.view.*

class ImageTextView : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.image_text_view, this, true)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.image_text_view, this, true)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.image_text_view, this, true)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setViews(label: String, image: Int, clickableText: String?) {
        // Null or blank clickable text shows just the label; otherwise the label gets a styled
        // suffix.
        if (clickableText.isNullOrBlank()) {
            textView.text = label
        } else {
            applyClickableSuffix(label, clickableText)

        }
        imageView.setImageDrawable(ContextCompat.getDrawable(context, image))
    }

    // Builds label plus " - " plus clickableText and spans the suffix. For label "Due" and
    // clickable "Pay", the text is "Due - Pay", the suffix " - Pay" starts at 3, and the span
    // covers 3 to 9.
    private fun applyClickableSuffix(text: String, clickableText: String) {
        val newSuffix = " - $clickableText"
        val newText: String = text + newSuffix
        val ss = SpannableStringBuilder(newText)
        val myClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            // Removes the link underline and colors the suffix tomato.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.tomato)
            }
        }
        val start: Int = newText.indexOf(newSuffix)
        val end = start + newSuffix.length
        ss.setSpan(myClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        // LinkMovementMethod lets the text view pass touches on to the span.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

}
