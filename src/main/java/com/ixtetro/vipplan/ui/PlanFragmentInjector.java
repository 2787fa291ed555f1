package com.ixtetro.vipplan.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

/**
 * Writes the analytics publisher into the fragment's navigator field directly, so the field must
 * stay visible to this package.
 */
public final class PlanFragmentInjector {
    public static void setNavigator(VipPlanFragment vipPlanFragment, AnalyticsPublisher navigator) {
        vipPlanFragment.navigator = navigator;
    }
}
