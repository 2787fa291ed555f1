package com.ixtetro.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.ixtetro.AppConfig
import com.ixtetro.AppUtils
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel

/**
 * Reads the app settings ([AppConfig]) and the switches that the student sets.
 */
object ConfigReader {

    fun getInt(settings: Map<String, Any?>, key: String): Int = ColorUtils.getCount(settings, key)

    fun getCount(context: Context, key: String): Int = ColorUtils.getCount(AppConfig.getSettings(), key)

    fun getGrade(status: ExamSelectionModel): String = ColorUtils.getGrade(status)

    fun getPhone(status: ExamSelectionModel): String = ColorUtils.getPhone(status)

    fun updateUserAttributes(publisher: AnalyticsPublisher, names: List<String>, studentId: String) =
        ColorUtils.syncUserReady(publisher, names, studentId)

    /** Picture-in-picture stays on unless the student turned it off in the settings. */
    fun isPipEnabled(): Boolean = AppUtils.defaultPrefs().getBoolean("pip_mode_enabled", true)

    /** Glide may not load into an activity that is finishing or destroyed. */
    fun isValidContextForGlide(context: Context?): Boolean {
        var current = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        val activity = current as? Activity ?: return context != null
        return !activity.isDestroyed && !activity.isFinishing
    }
}
