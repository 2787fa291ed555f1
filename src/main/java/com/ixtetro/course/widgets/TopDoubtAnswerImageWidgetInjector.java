/*
 * Stores the given AnalyticsPublisher in TopDoubtAnswerImageWidget's analyticsPublisher field; no
 * other field is touched.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class TopDoubtAnswerImageWidgetInjector {
    public static void injectAnalyticsTracker(TopDoubtAnswerImageWidget topDoubtAnswerImageWidget, AnalyticsPublisher analyticsPublisher) {
        topDoubtAnswerImageWidget.analyticsPublisher = analyticsPublisher;
    }
}
