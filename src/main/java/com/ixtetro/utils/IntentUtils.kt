package com.ixtetro.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Whether an app or an intent's target is installed, and the file behind a content uri.
 */
object IntentUtils {

    fun isInstalled(packageName: String, context: Context?): Boolean {
        context ?: return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isAppInstalled(packageName: String, context: Context?) = isInstalled(packageName, context)

    fun isPackageInstalled(packageName: String, context: Context?) = isInstalled(packageName, context)

    /** Whether some installed activity can handle the intent. */
    fun isIntentResolvable(context: Context?, intent: Intent): Boolean =
        context != null && intent.resolveActivity(context.packageManager) != null

    fun isIntentSafe(context: Context?, intent: Intent) = isIntentResolvable(context, intent)

    fun isAppAvailable(context: Context?, intent: Intent) = isIntentResolvable(context, intent)

    fun getPath(context: Context, uri: Uri): String? = FilePathUtils.getPath(context, uri)

    fun getRealPathFromUri(context: Context, uri: Uri): String? = FilePathUtils.getPath(context, uri)

    object AppInstallChecker {
        fun isInstalled(packageName: String, context: Context?) = IntentUtils.isInstalled(packageName, context)

        /** The folder that downloaded PDFs are saved in. */
        fun getDownloadDirectory(context: Context): String = com.ixtetro.utils.AppInstallChecker.getInstallPath(context)
    }
}
