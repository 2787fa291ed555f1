/*
 * Opens each clicked link in WebViewActivity without a title, so its toolbar shows the URL
 * instead.
 */
package com.ixtetro.ui.browser

import android.content.Context
import android.net.Uri

class WebViewLinkHandler : BrowserLauncher.OnLinkClickListener {

    override fun onLinkClicked(context: Context, uri: Uri) {
        val intent = WebViewActivity.createIntent(context, uri.toString(), null)
        intent.putExtra(WebViewActivity.EXTRA_URL, uri.toString())
        context.startActivity(intent)
    }
}
