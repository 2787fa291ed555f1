/*
 * Static setters that fill a TYDActivity's CompositeDisposable, NetworkUtil, AnalyticsPublisher
 * and view model factory fields by direct assignment. Each writes a single field with no checks,
 * so a null argument is stored unchanged, and call order does not matter.
 */
package com.ixtetro.matchquestion.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.utils.NetworkUtil;

import io.reactivex.disposables.CompositeDisposable;

public final class TydActivityInjector {
    public static void injectCompositeDisposable(TYDActivity activity, CompositeDisposable compositeDisposable) {
        activity.compositeDisposable = compositeDisposable;
    }

    public static void injectUtils(TYDActivity activity, NetworkUtil utils) {
        activity.networkUtil = utils;
    }

    public static void injectAnalyticsPublisher(TYDActivity activity, AnalyticsPublisher analyticsPublisher) {
        activity.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(TYDActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
