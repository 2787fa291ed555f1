/*
 * Assigns the supplied AnalyticsPublisher to TopDoubtAnswerAudioWidget's analyticsPublisher field,
 * replacing any earlier value.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class TopDoubtAnswerAudioWidgetInjector {
    public static void injectAnalyticsTracker(TopDoubtAnswerAudioWidget topDoubtAnswerAudioWidget, AnalyticsPublisher analyticsPublisher) {
        topDoubtAnswerAudioWidget.analyticsPublisher = analyticsPublisher;
    }
}
