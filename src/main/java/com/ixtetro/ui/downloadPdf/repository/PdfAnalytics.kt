/*
 * Reports a PDF selection to the injected AnalyticsPublisher as a "PDFLevelSelected" event whose
 * only attribute, "PDFName", carries the given name.
 */
package com.ixtetro.ui.downloadPdf.repository

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class PdfAnalytics(
    private val analyticsPublisher: AnalyticsPublisher
) {

    fun trackPdfSelected(pdfName: String) {
        analyticsPublisher.publish(
            AnalyticsEvent(
                "PDFLevelSelected",
                hashMapOf<String, String>()
                    .apply {
                        // The name is passed through unchanged, so an empty name is still
                        // published.
                        put("PDFName", pdfName)
                    }
            )
        )
    }
}
