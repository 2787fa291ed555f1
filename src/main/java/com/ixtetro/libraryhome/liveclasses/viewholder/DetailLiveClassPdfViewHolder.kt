/*
 * Binds a PDF entry on the detail screen and makes both the whole row and its thumbnail open it.
 * Links containing ".html" open in a Custom Tab through BrowserLauncher; any other link is sent up
 * as a PdfSelected action carrying the link and name, for the holder's action listener to handle.
 */
package com.ixtetro.libraryhome.liveclasses.viewholder

import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PdfSelected
import com.ixtetro.binding.PdfViewBinding
import com.ixtetro.libraryhome.liveclasses.model.PdfViewItem
import com.ixtetro.ui.browser.BrowserLauncher
import com.ixtetro.ui.browser.WebViewLinkHandler

class DetailLiveClassPdfViewHolder(
    val binding: PdfViewBinding
) : ActionViewHolder<PdfViewItem>(binding.root) {

    /**
     * Listeners are set on every bind, replacing those from a previous item when the holder is
     * recycled, so each tap acts on the current data.
     */
    override fun bind(data: PdfViewItem) {
        binding.setItem(data)
        binding.rootLayout.setOnClickListener {
            // The check is a substring match, so "notes.html" and "page.html?x=1" both open in the
            // browser, while "notes.pdf" dispatches PdfSelected.
            if (data.pdfLink.contains(".html")) {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                BrowserLauncher.openCustomTab(
                    binding.root.context,
                    customTabsIntent,
                    Uri.parse(data.pdfLink),
                    WebViewLinkHandler()
                )
            } else {
                dispatchAction(PdfSelected(data.pdfLink, data.name))
            }
        }
        // The thumbnail repeats the row's behaviour, so a change to one handler should be mirrored
        // in the other.
        binding.thumbnail.setOnClickListener {
            if (data.pdfLink.contains(".html")) {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                BrowserLauncher.openCustomTab(
                    binding.root.context,
                    customTabsIntent,
                    Uri.parse(data.pdfLink),
                    WebViewLinkHandler()
                )
            } else {
                dispatchAction(PdfSelected(data.pdfLink, data.name))
            }
        }
    }
}
