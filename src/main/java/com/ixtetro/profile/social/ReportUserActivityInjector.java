/*
 * Writes two dependencies straight into a ReportUserActivity's fields, which must be accessible
 * from this package: the dispatching Android injector and the analytics publisher.
 */
package com.ixtetro.profile.social;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

public final class ReportUserActivityInjector {

    /**
     * The two static setters do not depend on each other, so they can run in any order; neither
     * checks for null, so a null argument is stored as given.
     */
    public static void injectAndroidInjector(final ReportUserActivity reportUserActivity,
                                             final DispatchingAndroidInjector<Object> androidInjection) {
        reportUserActivity.androidInjector = androidInjection;
    }

    public static void injectAnalytics(final ReportUserActivity reportUserActivity,
                                       final AnalyticsPublisher analytics) {
        reportUserActivity.analyticsPublisher = analytics;
    }
}
