/*
 * Static setter that writes an AnalyticsPublisher, passed as preferences, into a
 * NoInternetRetryActivity's analyticsPublisher field.
 */
package com.ixtetro.matchquestion.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class NoInternetRetryActivityInjector {
    public static void injectPreferences(NoInternetRetryActivity activity, AnalyticsPublisher preferences) {
        activity.analyticsPublisher = preferences;
    }
}
