/*
 * Binds a compact PDF row and gives the row and its left icon the same tap behaviour. A link
 * containing ".html" is opened in a Custom Tab with a new CustomTabsIntent per tap; otherwise a
 * PdfSelected action with the link and display name goes to the holder's action listener.
 */
package com.ixtetro.libraryhome.liveclasses.viewholder

import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PdfSelected
import com.ixtetro.binding.PdfItemBinding2
import com.ixtetro.libraryhome.liveclasses.model.PdfViewItem
import com.ixtetro.ui.browser.BrowserLauncher
import com.ixtetro.ui.browser.WebViewLinkHandler

class LiveClassPdfViewHolder(
    val binding: PdfItemBinding2
) : ActionViewHolder<PdfViewItem>(binding.root) {

    override fun bind(data: PdfViewItem) {
        binding.setItem(data)
        // Handlers are replaced on each bind, so a recycled row never keeps the previous item's
        // link.
        binding.layoutRoot.setOnClickListener {
            // Any occurrence of ".html" counts, for example "guide.html#top" opens the browser and
            // "sheet.pdf" becomes PdfSelected.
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
        // The left icon duplicates the root handler; keep both in step when changing either.
        binding.iconLeft.setOnClickListener {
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
