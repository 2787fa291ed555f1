/*
 * Renders an HTML string as styled text in a TextView, picking the parse call by API level.
 */
package com.ixtetro.utils.textview

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.widget.TextView

object HtmlUtils {
    @JvmStatic
    fun setHtml(
        textView: TextView,
        message: String,
        getter: Html.ImageGetter? = null,
        handler: Html.TagHandler? = null
    ) {
        // The flags overload needs API 24, and legacy mode keeps the older spacing between block
        // elements.
        val spannable = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY, getter, handler) as Spannable
        } else {
            Html.fromHtml(message, getter, handler) as Spannable
        }
        textView.text = spannable
    }
}
