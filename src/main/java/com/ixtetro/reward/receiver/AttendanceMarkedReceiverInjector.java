/*
 * Static setters that put an AppPreferences and an AnalyticsPublisher into an
 * AttendanceMarkedReceiver's fields. The receiver has both only after each setter has run.
 */
package com.ixtetro.reward.receiver;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

public final class AttendanceMarkedReceiverInjector {
    public static void injectRepository(AttendanceMarkedReceiver target, AppPreferences repository) {
        target.appPreferences = repository;
    }

    public static void injectAnalytics(AttendanceMarkedReceiver target, AnalyticsPublisher analytics) {
        target.analyticsPublisher = analytics;
    }
}
