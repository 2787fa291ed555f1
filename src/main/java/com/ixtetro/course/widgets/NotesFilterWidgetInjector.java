/*
 * Static helper that stores the given AnalyticsPublisher in a NotesFilterWidget's
 * analyticsPublisher field, without checking it.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class NotesFilterWidgetInjector {

    public static void injectImageLoader(
            NotesFilterWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}
