/*
 * Produces a Manager from a StoreDetailUseCase, a CompositeDisposable and an AnalyticsSender. The
 * three providers are only stored until get(), which fetches one value from each in argument order
 * and builds a new Manager per call; unlike the search interactor it takes no mapper or subject.
 */
package com.ixtetro.v2.module;

import com.ixtetro.domain.factory.tertiary.StoreDetailUseCase;
import com.ixtetro.analytics.tracker.AnalyticsSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<Manager> {

    private final Provider<StoreDetailUseCase> managerProvider;
    /**
     * Yields the disposable container, fresh or shared depending on its binding.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider;
    private final Provider<AnalyticsSender> helperProvider;

    public ManagerFactory(Provider<StoreDetailUseCase> managerProvider,
                          Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider,
                          Provider<AnalyticsSender> helperProvider) {
        this.managerProvider = managerProvider;
        this.cacheProvider = cacheProvider;
        this.helperProvider = helperProvider;
    }

    public static ManagerFactory create(Provider<StoreDetailUseCase> managerProvider,
                                        Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider,
                                        Provider<AnalyticsSender> helperProvider) {
        // A plain constructor call that adds no caching.
        return new ManagerFactory(managerProvider, cacheProvider, helperProvider);
    }

    @Override
    public Manager get() {
        // Order follows the Manager constructor: use case, io.reactivex.disposables.CompositeDisposable value, sender.
        return new Manager(managerProvider.get(), cacheProvider.get(), helperProvider.get());
    }
}
