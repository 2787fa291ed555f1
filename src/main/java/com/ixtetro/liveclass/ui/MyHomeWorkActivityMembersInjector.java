/*
 * Sets a MyHomeWorkActivity's analytics publisher and view model factory through two static
 * methods, each a single assignment that accepts null and needs no particular call order.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class MyHomeWorkActivityMembersInjector {
    public static void injectAnalyticsPublisher(MyHomeWorkActivity myHomeWorkActivity, AnalyticsPublisher analyticsPublisher) {
        myHomeWorkActivity.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(MyHomeWorkActivity myHomeWorkActivity, ViewModelProvider.Factory viewModelFactory) {
        myHomeWorkActivity.viewModelFactory = viewModelFactory;
    }
}
