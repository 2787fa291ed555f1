package com.ixtetro.textspan

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Append bold text with space and normal text
 */
fun appendBoldText(textView: TextView, boldText: String?, normalText: String?) {
    // If either text is null, nothing is set and the view keeps its previous text.
    if (boldText != null && normalText != null) {
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(boldText)
        // The span covers only the bold part; EXCLUSIVE_EXCLUSIVE keeps the following space and
        // normal text unstyled, e.g. "Step 1" bolds indices 0 to 5.
        spanBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.append(" ")
        spanBuilder.append(normalText)
        textView.text = spanBuilder
    }
}
