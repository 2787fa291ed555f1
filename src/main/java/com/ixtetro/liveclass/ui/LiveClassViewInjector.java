/*
 * Both methods act on a BundleBottomSheet, assigning its analytics publisher and view model
 * factory fields directly; they are independent and unchecked, and each overwrites the previous
 * value.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class LiveClassViewInjector {
    public static void injectAnalyticsPublisher(BundleBottomSheet bundleBottomSheet, AnalyticsPublisher analyticsPublisher) {
        bundleBottomSheet.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(BundleBottomSheet bundleBottomSheet, ViewModelProvider.Factory viewModelFactory) {
        bundleBottomSheet.viewModelFactory = viewModelFactory;
    }
}
