/*
 * Copies an AnalyticsPublisher and a DeeplinkAction into IncompleteChapterWidget's like-named
 * fields, one field per static method, and the two may run in either order.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class IncompleteChapterWidgetInjector {
    public static void injectAnalyticsTracker(IncompleteChapterWidget incompleteChapterWidget, AnalyticsPublisher analyticsPublisher) {
        incompleteChapterWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A later call overwrites the deeplinkAction stored earlier on the same widget.
     */
    public static void injectDeeplinkNavigator(IncompleteChapterWidget incompleteChapterWidget, DeeplinkAction deeplinkAction) {
        incompleteChapterWidget.deeplinkAction = deeplinkAction;
    }
}
