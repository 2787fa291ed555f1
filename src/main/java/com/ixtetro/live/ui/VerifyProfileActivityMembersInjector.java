/*
 * Sets the analytics publisher field of a VerifyProfileActivity to the argument, overwriting
 * whatever it held before.
 */
package com.ixtetro.live.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class VerifyProfileActivityMembersInjector {
    public static void injectAnalyticsPublisher(VerifyProfileActivity verifyProfileActivity, AnalyticsPublisher analyticsPublisher) {
        verifyProfileActivity.analyticsPublisher = analyticsPublisher;
    }
}
