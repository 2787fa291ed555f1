/*
 * Starts a dial intent from the text view's context on click; a null helpline number leaves a bare
 * tel: URI.
 */
package com.ixtetro.course.widgets

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

class DialClickListener(val textView: TextView, val data: ParentWidget.WidgetChildData) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + (data.helplineNumber ?: ""))
        textView.context.startActivity(intent)
    }
}
