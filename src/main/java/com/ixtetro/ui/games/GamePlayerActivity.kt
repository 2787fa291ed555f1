/*
 * Builds start intents that carry a game's title and url as extras. On create, it loads that url
 * into a JavaScript-enabled WebView that fills the screen, under the passed title. Rows of
 * GamesData.Data go through newIntent, which forwards to getStartIntent.
 */
package com.ixtetro.ui.games

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.data.repository.GamesRepository
import dagger.android.AndroidInjection

/**
 * Plays one game: a full-screen web view on the game's url, under the game's title (both passed as extras).
 */
class GamePlayerActivity : AppCompatActivity() {

    companion object {
        const val INTENT_EXTRA_GAME_TITLE = "game_title"
        const val INTENT_EXTRA_GAME_URL = "game_url"

        /**
         * Either value may be null. A null title shows as an empty title, and a null url loads
         * nothing.
         */
        fun getStartIntent(context: Context, gameTitle: String?, gameUrl: String?): Intent =
            Intent(context, GamePlayerActivity::class.java)
                .putExtra(INTENT_EXTRA_GAME_TITLE, gameTitle)
                .putExtra(INTENT_EXTRA_GAME_URL, gameUrl)

        fun newIntent(context: Context, game: GamesData.Data): Intent =
            getStartIntent(context, game.title, game.url)
    }

    lateinit var gamesRepository: GamesRepository

    lateinit var viewModelFactory: ViewModelProvider.Factory

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(INTENT_EXTRA_GAME_TITLE).orEmpty()
        val webView = WebView(this)
        // Games run as web pages, so JavaScript is enabled; the SetJavaScriptEnabled suppression
        // covers this line.
        webView.settings.javaScriptEnabled = true
        // With a plain WebViewClient set, links the game follows open inside this web view rather
        // than in a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without a url extra the web view stays blank.
        intent.getStringExtra(INTENT_EXTRA_GAME_URL)?.let { webView.loadUrl(it) }
    }
}
