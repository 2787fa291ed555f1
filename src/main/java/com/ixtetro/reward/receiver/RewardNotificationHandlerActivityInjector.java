/*
 * Static setters that fill a RewardNotificationHandlerActivity's appPreferences,
 * analyticsPublisher and deeplinkNavigator fields, one per call. They keep no state, so the order
 * does not matter, but any setter that is skipped leaves its field unset.
 */
package com.ixtetro.reward.receiver;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;

public final class RewardNotificationHandlerActivityInjector {
    public static void injectRepository(RewardNotificationHandlerActivity target,
            AppPreferences repository) {
        target.appPreferences = repository;
    }

    public static void injectAnalytics(RewardNotificationHandlerActivity target,
            AnalyticsPublisher analytics) {
        target.analyticsPublisher = analytics;
    }

    /**
     * The DeeplinkAction goes into the field named deeplinkNavigator.
     */
    public static void injectDeeplinkNavigator(RewardNotificationHandlerActivity target,
            DeeplinkAction deeplinkAction) {
        target.deeplinkNavigator = deeplinkAction;
    }
}
