/*
 * Writes the app helper and analytics publisher straight into a deep-link handler's fields, one
 * static method per dependency, and each call overwrites any earlier value.
 */
package com.ixtetro.deeplink;

import com.ixtetro.AppHelper;
import com.ixtetro.analytics.AnalyticsPublisher;

// Sets the injected dependencies of a DeeplinkActionHandler.
public final class DeepLinkRequestSetters {
    public static void injectAppHelper(DeeplinkActionHandler handler, AppHelper appHelper) {
        handler.appHelper = appHelper;
    }

    public static void injectAnalyticsPublisher(DeeplinkActionHandler handler, AnalyticsPublisher analyticsPublisher) {
        handler.analyticsPublisher = analyticsPublisher;
    }
}
