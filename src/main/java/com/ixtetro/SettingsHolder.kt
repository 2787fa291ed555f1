package com.ixtetro

import android.content.Context

/**
 * The application context, for the code that reads settings outside a screen.
 */
object SettingsHolder {
    fun getAppContext(): Context = AppUtils.appContext
}
