package com.ixtetro.injection.presenter

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/**
 * The unlock popup's events, published through the app's analytics.
 */
class AnalyticsPresenter(private val analyticsPublisher: AnalyticsPublisher) {

    fun publishEvent(name: String, params: HashMap<String, Any>) {
        analyticsPublisher.publishEvent(AnalyticsEvent(name, params))
    }
}
