package com.ixtetro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Whether an intent can be opened, and the app's own folder for its saved files.
 */
object AppInstallChecker {

    fun isAppInstalled(activity: Activity?, intent: Intent): Boolean = IntentUtils.isIntentResolvable(activity, intent)

    fun isAppInstalled(packageName: String, context: Context): Boolean = IntentUtils.isAppInstalled(packageName, context)

    /** The folder that the app saves its downloaded PDFs in. */
    fun getInstallPath(context: Context): String = FileUtils.ensureDirectory(context.getExternalFilesDir(null) ?: context.filesDir, "pdf").absolutePath
}
