/*
 * Writes an AnalyticsPublisher straight into a FaqWidget's analyticsPublisher field, with no null
 * check.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FaqWidgetInjector {


    public static void setAnalyticsPublisher(FaqWidget faqWidget, AnalyticsPublisher analyticsPublisher) {
        faqWidget.analyticsPublisher = analyticsPublisher;
    }
}
