/*
 * Static setters that put an AppPreferences and an AnalyticsPublisher into a
 * RewardNotificationReceiver's fields. Each call assigns the reference it is given without
 * checking it.
 */
package com.ixtetro.reward.receiver;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

public final class RewardNotificationReceiverInjector {
    public static void injectRepository(RewardNotificationReceiver target,
            AppPreferences repository) {
        target.appPreferences = repository;
    }

    public static void injectAnalytics(RewardNotificationReceiver target,
            AnalyticsPublisher analytics) {
        target.analyticsPublisher = analytics;
    }
}
