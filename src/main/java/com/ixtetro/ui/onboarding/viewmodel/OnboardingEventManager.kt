package com.ixtetro.ui.onboarding.viewmodel

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/** Sends the onboarding screens' analytics events; Firebase gets only those flagged for it. */
class OnboardingEventManager(private val analyticsPublisher: AnalyticsPublisher) {

    fun track(event: String, params: HashMap<String, Any>, useFirebase: Boolean = false) {
        analyticsPublisher.publish(AnalyticsEvent(event, params, ignoreFirebase = !useFirebase))
    }
}
