/*
 * Single static setter assigning an AnalyticsPublisher directly to a DoubtFeedStartPracticeWidget,
 * whose field must therefore stay visible here.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class DoubtFeedStartPracticeWidgetInjector {


    public static void setAnalyticsPublisher(DoubtFeedStartPracticeWidget doubtFeedStartPracticeWidget, AnalyticsPublisher analyticsPublisher) {
        doubtFeedStartPracticeWidget.analyticsPublisher = analyticsPublisher;
    }
}
