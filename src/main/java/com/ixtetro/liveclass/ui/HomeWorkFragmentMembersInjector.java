/*
 * Assigns an analytics publisher and a view model factory to a HomeWorkFragment's fields, one
 * static method each, with no null checks and no required call order.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class HomeWorkFragmentMembersInjector {
    public static void injectAnalyticsPublisher(HomeWorkFragment homeWorkFragment, AnalyticsPublisher analyticsPublisher) {
        homeWorkFragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(HomeWorkFragment homeWorkFragment, ViewModelProvider.Factory viewModelFactory) {
        homeWorkFragment.viewModelFactory = viewModelFactory;
    }
}
