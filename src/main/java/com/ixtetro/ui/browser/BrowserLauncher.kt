package com.ixtetro.ui.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

/**
 * Opens a link in a Custom Tab when a browser that supports them is installed, and otherwise hands
 * it to the fallback (the in-app web view).
 */
object BrowserLauncher {

    interface OnLinkClickListener {
        fun onLinkClicked(context: Context, uri: Uri)
    }

    fun openCustomTab(context: Context?, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: OnLinkClickListener?) {
        context ?: return
        val customTabsPackage = customTabsPackage(context)
        if (customTabsPackage == null) {
            fallback?.onLinkClicked(context, uri)
        } else {
            customTabsIntent.intent.setPackage(customTabsPackage)
            customTabsIntent.launchUrl(context, uri)
        }
    }

    fun open(context: Context?, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: OnLinkClickListener?) =
        openCustomTab(context, customTabsIntent, uri, fallback)

    /** The package of a browser that serves Custom Tabs, or null when none is installed. */
    private fun customTabsPackage(context: Context): String? {
        val packageManager = context.packageManager
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        return packageManager.queryIntentActivities(viewIntent, 0)
            .map { it.activityInfo.packageName }
            .firstOrNull { packageName ->
                val service = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName)
                packageManager.resolveService(service, 0) != null
            }
    }
}
