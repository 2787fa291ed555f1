/*
 * Supplies a LiveClassEndFragment with an analytics publisher, a composite disposable and a view
 * model factory, one field per static method, with no checks or ordering between them.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveClassLauncherMembersInjector {
    public static void injectAnalyticsPublisher(LiveClassEndFragment liveClassEndFragment, AnalyticsPublisher analyticsPublisher) {
        liveClassEndFragment.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The fragment keeps the passed CompositeDisposable itself, not a copy, so disposing it
     * anywhere affects the same object.
     */
    public static void injectCompositeDisposable(LiveClassEndFragment liveClassEndFragment, CompositeDisposable compositeDisposable) {
        liveClassEndFragment.compositeDisposable = compositeDisposable;
    }

    public static void injectViewModelFactory(LiveClassEndFragment liveClassEndFragment, ViewModelProvider.Factory viewModelFactory) {
        liveClassEndFragment.viewModelFactory = viewModelFactory;
    }
}
