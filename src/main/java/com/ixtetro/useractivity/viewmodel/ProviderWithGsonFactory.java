/*
 * Creates GsonProvider objects, each taking an analytics publisher, a CompositeDisposable, a
 * UserActivityRepository and a Gson instance. The factory stores the four providers at
 * construction and resolves them only inside get(), so the dependencies are requested from the
 * providers again for every object built.
 */
package com.ixtetro.useractivity.viewmodel;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.repository.UserActivityRepository;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ProviderWithGsonFactory implements Factory<GsonProvider> {

    private final Provider<AnalyticsPublisher> analyticsPublisherProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<UserActivityRepository> userActivityRepositoryProvider;
    /**
     * Provider of the Gson instance, separate from the GsonProvider type this factory produces.
     */
    private final Provider<Gson> gsonProvider;

    public ProviderWithGsonFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider,
                                   Provider<CompositeDisposable> compositeDisposableProvider,
                                   Provider<UserActivityRepository> userActivityRepositoryProvider,
                                   Provider<Gson> gsonProvider) {

        this.analyticsPublisherProvider = analyticsPublisherProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.userActivityRepositoryProvider = userActivityRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with each provider keeping its position.
     */
    public static ProviderWithGsonFactory create(Provider<AnalyticsPublisher> analyticsPublisherProvider,
                                                 Provider<CompositeDisposable> compositeDisposableProvider,
                                                 Provider<UserActivityRepository> userActivityRepositoryProvider,
                                                 Provider<Gson> gsonProvider) {
        return new ProviderWithGsonFactory(analyticsPublisherProvider,
                compositeDisposableProvider,
                userActivityRepositoryProvider,
                gsonProvider);
    }

    @Override
    public GsonProvider get() {
        // The arguments are passed in the order analytics, disposable, repository, Gson, and each
        // call builds a new object.
        return new GsonProvider(analyticsPublisherProvider.get(), compositeDisposableProvider.get(),
                userActivityRepositoryProvider.get(), gsonProvider.get());
    }

}
