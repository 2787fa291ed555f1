/*
 * Assigns the analytics publisher straight into a SocialField's field, which must be accessible
 * from this package, with no null check.
 */
package com.ixtetro.profile.social;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class SocialFieldInjector {

    public static void injectAnalytics(final SocialField socialField,
                                       final AnalyticsPublisher analytics) {
        socialField.analyticsPublisher = analytics;
    }
}
