package com.ixtetro

import android.content.Context
import java.util.Locale

/**
 * Shows the app in the student's language (preference "student_language_code", English when
 * none is chosen).
 */
object LanguageHelper {

    private const val LANGUAGE_KEY = "student_language_code"

    /** Applies the chosen language to the context's resources (call before its views inflate). */
    fun applyLanguage(context: Context) {
        val code = AppUtils.defaultPrefs(context).getString(LANGUAGE_KEY, null)
        if (code.isNullOrEmpty()) return
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun updateLanguage(context: Context) = applyLanguage(context)

    /** Saves the language the student chose and applies it. */
    fun changeLanguage(context: Context, code: String?) {
        if (code.isNullOrEmpty()) return
        AppUtils.defaultPrefs(context).edit().putString(LANGUAGE_KEY, code).apply()
        applyLanguage(context)
    }
}
