/*
 * Fills SyllabusWidgetTwo's analyticsPublisher and deeplinkAction by direct assignment, each
 * static method writing a single field without checks.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class SyllabusWidgetTwoInjector {
    public static void injectAnalyticsTracker(SyllabusWidgetTwo syllabusWidgetTwo, AnalyticsPublisher analyticsPublisher) {
        syllabusWidgetTwo.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Calling again replaces the deeplinkAction set before.
     */
    public static void injectDeeplinkNavigator(SyllabusWidgetTwo syllabusWidgetTwo, DeeplinkAction deeplinkAction) {
        syllabusWidgetTwo.deeplinkAction = deeplinkAction;
    }
}
