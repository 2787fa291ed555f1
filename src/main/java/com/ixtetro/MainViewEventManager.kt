/*
 * Adds the student's id (from the default preferences) and their class to an event's properties,
 * then hands the event to the analytics publisher with the caller's Snowplow choice.
 */
package com.ixtetro

import android.content.Context
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.promotional.AppPreferences

/**
 * Publishes the events of the match results' web tabs, with the student's id and class added.
 */
class MainViewEventManager(
    private val analyticsPublisher: AnalyticsPublisher,
    private val context: Context,
    private val appPreferences: AppPreferences
) {
    fun sendEvent(eventName: String, properties: HashMap<String, Any>, ignoreSnowplow: Boolean) {
        // Copying leaves the caller's map unchanged and lets the added values be null.
        val params = HashMap<String, Any?>(properties)
        // A missing id becomes an empty string, and both keys overwrite any caller property of the
        // same name.
        params["student_id"] = AppUtils.defaultPrefs(context).getString("student_id", "")
        params["student_class"] = appPreferences.getStudentClass()
        analyticsPublisher.publishEvent(AnalyticsEvent(eventName, params, ignoreSnowplow = ignoreSnowplow))
    }
}
