package com.ixtetro.utils

import android.content.Context
import androidx.core.content.edit
import com.ixtetro.AppUtils

/**
 * The link of the web page last opened in the app, kept until the main screen has resolved it
 * into a deep link.
 */
object LastOpenedWebViewStore {

    private const val KEY = "last_opened_webview"

    fun get(context: Context): String? = AppUtils.defaultPrefs(context).getString(KEY, null)

    fun save(context: Context, url: String) {
        AppUtils.defaultPrefs(context).edit { putString(KEY, url) }
    }

    fun clear(context: Context) {
        AppUtils.defaultPrefs(context).edit { remove(KEY) }
    }
}
