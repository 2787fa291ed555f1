package com.ixtetro.vipplan.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

/**
 * Writes the analytics publisher into the fragment's analyticsPublisher field directly, so the field must
 * stay visible to this package.
 */
public final class PlanFragmentInjector {
    public static void setAnalyticsPublisher(VipPlanFragment vipPlanFragment, AnalyticsPublisher analyticsPublisher) {
        vipPlanFragment.analyticsPublisher = analyticsPublisher;
    }
}
