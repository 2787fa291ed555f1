/*
 * Wraps an event name and its parameter map in an AnalyticsEvent and hands it to the injected
 * publisher, so screens can report analytics through a ViewModel.
 */
package com.ixtetro.matchquestion.ui.factory

import androidx.lifecycle.ViewModel
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewModel(
    private val analyticsPublisher: AnalyticsPublisher
) : ViewModel() {

    fun trackEvent(
        eventName: String,
        params: HashMap<String, Any>
    ) {
        analyticsPublisher.publish(
            AnalyticsEvent(
                eventName,
                params
            )
        )
    }
}
