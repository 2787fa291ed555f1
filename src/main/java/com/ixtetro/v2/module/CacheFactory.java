/*
 * Builds a StoreViewModel from a CompositeDisposable and an AnalyticsSender, each taken from its
 * own provider at get() time, so every call yields a new view model with freshly fetched
 * dependencies.
 */
package com.ixtetro.v2.module;

import com.ixtetro.analytics.tracker.AnalyticsSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<StoreViewModel> {

    /**
     * Supplies the CompositeDisposable; whether view models share one depends on this provider's
     * binding.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider;
    private final Provider<AnalyticsSender> helperProvider;

    public CacheFactory(Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider,
                        Provider<AnalyticsSender> helperProvider) {
        this.cacheProvider = cacheProvider;
        this.helperProvider = helperProvider;
    }

    public static CacheFactory create(Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider,
                                      Provider<AnalyticsSender> helperProvider) {
        return new CacheFactory(cacheProvider, helperProvider);
    }

    @Override
    public StoreViewModel get() {
        // The io.reactivex.disposables.CompositeDisposable value goes first and the sender second, matching the constructor.
        return new StoreViewModel(cacheProvider.get(), helperProvider.get());
    }
}
