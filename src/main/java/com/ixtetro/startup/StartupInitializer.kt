package com.ixtetro.startup

import android.content.Context
import com.ixtetro.utils.ColorUtils

/**
 * Start-up work of the home screen, which may open without the splash (from a notification):
 * loads the app settings that the config API last sent.
 */
object StartupInitializer {
    fun initialize(context: Context) {
        ColorUtils.loadSettings(context)
    }
}
