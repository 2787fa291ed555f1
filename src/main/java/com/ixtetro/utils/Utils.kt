package com.ixtetro.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.view.View
import com.ixtetro.AppUtils

/**
 * Sizes, colours and app facts used across the screens.
 */
object Utils {

    fun dpToPx(dp: Float): Int = AppUtils.dpToPx(dp)

    fun convertDpToPixel(dp: Float): Float = ColorUtils.convertDpToPixel(dp)

    fun parseColor(color: String?): Int = ColorUtils.parseColor(color)

    fun getColorOrDefault(color: String?, default: Int): Int = ColorUtils.parseColor(color, default)

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** The width of a card when [count] cards share the screen width. */
    fun getCardWidth(context: Context, count: String): Int =
        (context.resources.displayMetrics.widthPixels / (count.toFloatOrNull()?.takeIf { it > 0 } ?: 1f)).toInt()

    /** Sets the view's width to the screen width divided by [count], less the given spacing. */
    fun applyResponsiveSpacing(context: Context, view: View, count: String, spacing: Int) =
        ColorUtils.setViewWidth(context, view, count, spacing)

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    fun formatDuration(seconds: Any?): String =
        ColorUtils.formatDuration(seconds?.toString()?.toDoubleOrNull()?.toInt() ?: 0)

    @JvmStatic
    fun getVersionCode(context: Context): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }

    /** The library tab's title that the app settings give (key "library_title"), empty when none. */
    fun getLibraryTitle(context: Context): String =
        AppUtils.defaultPrefs(context).getString("library_title", "").orEmpty()

    /** Called on each bottom-tab change; nothing here depends on the tab. */
    fun onNavigationDestinationChanged() = Unit
}
