package com.ixtetro.textspan

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Shows [text] followed by [boldText] in bold (e.g. a label and its count).
 */
fun appendBoldText(textView: TextView, boldText: String?, text: String?) {
    val builder = SpannableStringBuilder(text.orEmpty())
    if (!boldText.isNullOrEmpty()) {
        if (builder.isNotEmpty()) builder.append(' ')
        val start = builder.length
        builder.append(boldText)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = builder
}
