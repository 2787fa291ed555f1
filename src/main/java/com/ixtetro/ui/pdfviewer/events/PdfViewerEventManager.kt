/*
 * Wraps viewer analytics as AnalyticsEvent objects for AnalyticsPublisher; logPdfClicked sends a
 * fixed "PDFClicked" event with an empty parameter map.
 */
package com.ixtetro.ui.pdfviewer.events

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import java.util.HashMap

class PdfViewerEventManager(private val analyticsPublisher: AnalyticsPublisher) {
    fun logEvent(eventName: String, params: HashMap<String, Any>) {
        analyticsPublisher.publishEvent(AnalyticsEvent(eventName, params))
    }

    fun logPdfClicked() {
        analyticsPublisher.publishEvent(AnalyticsEvent("PDFClicked", hashMapOf()))
    }
}
