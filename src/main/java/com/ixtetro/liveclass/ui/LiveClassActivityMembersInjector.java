/*
 * Sets five dependencies on a LiveClassActivity: its analytics publisher, deeplink action, Android
 * injector, composite disposable and view model factory. Each has its own static method that
 * performs a single field assignment. No method checks for null or depends on another having run
 * first.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

import dagger.android.DispatchingAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveClassActivityMembersInjector {
    public static void injectAnalyticsPublisher(LiveClassActivity liveClassActivity, AnalyticsPublisher analyticsPublisher) {
        liveClassActivity.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkAction(LiveClassActivity liveClassActivity, DeeplinkAction deeplinkAction) {
        liveClassActivity.deeplinkAction = deeplinkAction;
    }

    public static void injectAndroidInjector(LiveClassActivity liveClassActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        liveClassActivity.androidInjector = dispatchingAndroidInjector;
    }

    /**
     * The disposable is stored by reference, so the activity and the caller share the same
     * CompositeDisposable object.
     */
    public static void injectCompositeDisposable(LiveClassActivity liveClassActivity, CompositeDisposable compositeDisposable) {
        liveClassActivity.compositeDisposable = compositeDisposable;
    }

    public static void injectViewModelFactory(LiveClassActivity liveClassActivity, ViewModelProvider.Factory viewModelFactory) {
        liveClassActivity.viewModelFactory = viewModelFactory;
    }
}
