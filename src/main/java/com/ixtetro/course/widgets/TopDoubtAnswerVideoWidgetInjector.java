/*
 * Static helper that sets a TopDoubtAnswerVideoWidget's analyticsPublisher field to the given
 * publisher, replacing any earlier value.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class TopDoubtAnswerVideoWidgetInjector {

    public static void injectImageLoader(
            TopDoubtAnswerVideoWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}
