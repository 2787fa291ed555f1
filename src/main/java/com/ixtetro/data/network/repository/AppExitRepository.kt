package com.ixtetro.data.network.repository

import android.content.SharedPreferences

/**
 * Keeps whether the exit prompt on the home tab is still offered; the prompt's view model turns it
 * off and the main screen reads it before showing the prompt on back.
 */
class AppExitRepository(private val prefs: SharedPreferences) {

    fun setAppExitEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(APP_EXIT_ENABLED, enabled).apply()
    }

    fun isAppExitEnabled(): Boolean = prefs.getBoolean(APP_EXIT_ENABLED, true)

    companion object {
        private const val APP_EXIT_ENABLED = "app_exit_enabled"
    }
}
