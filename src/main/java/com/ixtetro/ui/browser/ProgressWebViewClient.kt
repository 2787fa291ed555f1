/*
 * Web view client that shows the given progress bar as soon as it is created and hides it once the
 * loaded page first becomes visible.
 */
package com.ixtetro.ui.browser

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class ProgressWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {

    init {
        progressBar.visibility = View.VISIBLE
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        progressBar.visibility = View.GONE
    }
}
