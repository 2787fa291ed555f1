/*
 * Creates an OtherMatchVideosViewModel on every get() call from an AnalyticsPublisher and a
 * CompositeDisposable. Each is fetched from its provider at that moment rather than at
 * construction, and create is a static alias for the constructor.
 */
package com.ixtetro.j2.viewmodel;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<OtherMatchVideosViewModel> {
    private final Provider<AnalyticsPublisher> analyticsPublisher;

    private final Provider<CompositeDisposable> compositeDisposable;

    public NavigatorFactory(Provider<AnalyticsPublisher> analyticsPublisher, Provider<CompositeDisposable> compositeDisposable) {
        this.analyticsPublisher = analyticsPublisher;
        this.compositeDisposable = compositeDisposable;
    }

    public static NavigatorFactory create(Provider<AnalyticsPublisher> analyticsPublisher,
                                                             Provider<CompositeDisposable> compositeDisposable) {
        return new NavigatorFactory(analyticsPublisher, compositeDisposable);
    }

    @Override
    public OtherMatchVideosViewModel get() {
        // The providers are read in the order the ViewModel constructor takes them: the analytics
        // publisher first, the disposable second.
        return new OtherMatchVideosViewModel(analyticsPublisher.get(), compositeDisposable.get());
    }
}
