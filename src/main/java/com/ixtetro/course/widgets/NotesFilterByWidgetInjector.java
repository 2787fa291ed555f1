/*
 * Assigns the given AnalyticsPublisher to NotesFilterByWidget's analyticsPublisher field without a
 * null check.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class NotesFilterByWidgetInjector {
    public static void injectAnalyticsTracker(NotesFilterByWidget notesFilterByWidget, AnalyticsPublisher analyticsPublisher) {
        notesFilterByWidget.analyticsPublisher = analyticsPublisher;
    }
}
