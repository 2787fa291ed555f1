/*
 * Sets the analytics publisher on a CommunityGuidelinesActivity by assigning straight to its
 * field, which must be accessible from this package.
 */
package com.ixtetro.profile.social;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CommunityGuidelinesActivityInjector {

    public static void injectAnalytics(final CommunityGuidelinesActivity communityGuidelinesActivity, final AnalyticsPublisher analytics) {
        communityGuidelinesActivity.analyticsPublisher = analytics;
    }
}
