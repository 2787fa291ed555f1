/*
 * Static setters that fill a VipDetailActivity's analytics publisher and its
 * DispatchingAndroidInjector. The injector is the object Dagger's Android support uses to pass
 * injection on to components the activity hosts.
 */
package com.ixtetro.libraryhome.course.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

public final class VipDetailActivityInjector {
    public static void injectAnalyticsPublisher(VipDetailActivity instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDispatchingAndroidInjector(VipDetailActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
