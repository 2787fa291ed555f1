/*
 * Screen that loads a URL passed in the intent into a WebView, under a toolbar whose title falls
 * back to the URL when no title extra is given. createIntent builds the launching intent. onCreate
 * sets up the toolbar and the WebView settings before loading, and the up button finishes the
 * activity.
 */
package com.ixtetro.ui.browser

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixtetro.AppUtils
import com.ixtetro.R

class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.tomato)
        setContentView(R.layout.activity_webview)

        val url = intent.getStringExtra(EXTRA_URL)
        val title = intent.getStringExtra(EXTRA_TITLE) ?: url
        setupToolbar(title)
        setupWebView()

        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    private fun setupToolbar(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            this.title = title
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        findViewById<WebView>(R.id.webView)?.apply {
            // Clearing cached files, turning the app cache off and using LOAD_NO_CACHE means each
            // load is fetched from the network instead of from disk.
            clearCache(true)
            val progressBar = this@WebViewActivity.findViewById<ProgressBar>(R.id.progressBar)
            webViewClient = ProgressWebViewClient(progressBar)
            settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                setAppCacheEnabled(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                // mixedContentMode exists only from API 21, which is why the version check is
                // needed; the setting stops an HTTPS page from loading HTTP sub-resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        /**
         * EXTRA_URL is public so other classes can set the URL extra directly, while EXTRA_TITLE
         * is only written through createIntent.
         */
        const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        fun createIntent(context: Context, url: String?, title: String?): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }
}
