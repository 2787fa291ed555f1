package com.ixtetro.ui.main.repository

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/** The camera screen's reports of what the student does on it (the tooltip's taps). */
class CameraViewState(private val analyticsPublisher: AnalyticsPublisher) {

    fun track(eventName: String, params: HashMap<String, Any>) {
        analyticsPublisher.publishEvent(AnalyticsEvent(eventName, params))
    }
}
