package com.ixtetro.reward.receiver;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

/**
 * Static setters that put an AppPreferences and an AnalyticsPublisher into a LoginRewardReceiver's
 * fields, one field per call, in any order.
 */
public final class LoginRewardReceiverInjector {
    public static void injectRepository(LoginRewardReceiver target, AppPreferences repository) {
        target.appPreferences = repository;
    }

    public static void injectAnalytics(LoginRewardReceiver target, AnalyticsPublisher analytics) {
        target.analyticsPublisher = analytics;
    }
}
