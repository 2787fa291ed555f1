/*
 * Two static setters place an AnalyticsPublisher and a DeeplinkAction straight into a
 * PdfNotesWidget. Either may run first, and a repeat overwrites.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PdfNotesWidgetInjector {


    public static void setAnalyticsPublisher(PdfNotesWidget pdfNotesWidget, AnalyticsPublisher analyticsPublisher) {
        pdfNotesWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(PdfNotesWidget pdfNotesWidget, DeeplinkAction deeplinkAction) {
        pdfNotesWidget.deeplinkAction = deeplinkAction;
    }
}
