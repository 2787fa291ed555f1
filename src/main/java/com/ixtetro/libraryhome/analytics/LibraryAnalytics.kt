/*
 * Publishes library-screen analytics through the injected AnalyticsPublisher; each method builds
 * one AnalyticsEvent with a fixed event name and a one-entry parameter map.
 */
package com.ixtetro.libraryhome.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class LibraryAnalytics(private val analyticsPublisher: AnalyticsPublisher) {

    fun logTopMenuClick(tab: String) {
        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                "LibraryTopMenuClicked", hashMapOf(
                    "menu_item" to tab
                )
            )
        )
    }

    /**
     * Parameter key styles differ between events ("menu_item" here versus "TestName"), so keep
     * each key spelled exactly as it is.
     */
    fun logMockTestSelected(testName: String) {
        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                "LibraryMockTestSelected", hashMapOf(
                    "TestName" to testName
                )
            )
        )
    }

}
