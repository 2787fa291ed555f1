/*
 * Two independent static setters write an AnalyticsPublisher and AppPreferences straight into a
 * TopperHelper's fields. Call order does not matter, and repeating a call overwrites the earlier
 * value.
 */
package com.ixtetro.paymentlink.injection.data;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

public final class PaymentDetailsInjector {


    public static void setAnalyticsPublisher(TopperHelper topperHelper, AnalyticsPublisher analyticsPublisher) {
        topperHelper.analyticsPublisher = analyticsPublisher;
    }

    public static void setUserPreferences(TopperHelper topperHelper, AppPreferences userPreferences) {
        topperHelper.userPreferences = userPreferences;
    }
}
