package com.ixtetro.paymentlink.injection.data;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

/**
 * Field setters for TopperHelper; each overwrites the previous value.
 */
public final class PaymentDetailsInjector {


    /**
     * Despite its name, this fills analyticsPublisher.
     */
    public static void setNavigator(TopperHelper topperHelper, AnalyticsPublisher analyticsPublisher) {
        topperHelper.analyticsPublisher = analyticsPublisher;
    }

    public static void setUserPreferences(TopperHelper topperHelper, AppPreferences userPreferences) {
        topperHelper.userPreferences = userPreferences;
    }
}
