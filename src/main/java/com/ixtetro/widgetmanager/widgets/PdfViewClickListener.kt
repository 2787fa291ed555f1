/*
 * Handles a tap on a PDF widget by checking the link and then opening it. A link that passes
 * URLUtil.isValidUrl opens in a custom tab if it contains ".html", and in PdfViewerActivity
 * otherwise. An invalid link, or a launch with no activity to handle it, shows a toast instead.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import com.ixtetro.R
import com.ixtetro.ui.browser.BrowserLauncher
import com.ixtetro.ui.browser.WebViewLinkHandler
import com.ixtetro.ui.pdfviewer.PdfViewerActivity
import com.ixtetro.utils.ToastHelper

class PdfViewClickListener(
    private val data: PdfViewWidget.Data,
    private val holder: PdfViewWidget.PdfViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            // A link that fails this check never reaches either launcher and only produces the
            // invalid-link toast.
            if (URLUtil.isValidUrl(data.link)) {
                // HTML links open in a custom tab, everything else in the PDF viewer
                if (data.link.contains(".html")) {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    BrowserLauncher.openCustomTab(holder.itemView.context, customTabsIntent, Uri.parse(data.link), WebViewLinkHandler())
                } else {
                    PdfViewerActivity.start(holder.itemView.context, data.link)
                }
            } else {
                ToastHelper.showToast(holder.itemView.context, holder.itemView.context.resources.getString(R.string.notAvalidLink))
            }
        } catch (exception: ActivityNotFoundException) {
            // An ActivityNotFoundException from either launch branch becomes a toast; other
            // exception types are not caught here.
            ToastHelper.showToast(holder.itemView.context, holder.itemView.context.resources.getString(R.string.donothaveanybrowser))

        }
    }
}
