/*
 * Single static setter that assigns an AnalyticsPublisher directly to an AudioPlayerWidget's
 * analyticsPublisher field.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class AudioPlayerWidgetInjector {


    public static void setAnalyticsPublisher(AudioPlayerWidget audioPlayerWidget, AnalyticsPublisher analyticsPublisher) {
        audioPlayerWidget.analyticsPublisher = analyticsPublisher;
    }
}
