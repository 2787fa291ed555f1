/*
 * Produces SingleDependencyProvider objects that take one analytics publisher. The constructor or
 * create stores the provider, which is asked for a publisher only inside get(), and get() creates
 * a new object on every call.
 */
package com.ixtetro.useractivity.viewmodel;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyFactory implements Factory<SingleDependencyProvider> {

    private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

    public SingleDependencyFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        this.analyticsPublisherProvider = analyticsPublisherProvider;
    }

    public static SingleDependencyFactory create(Provider<AnalyticsPublisher> analyticsPublisherProvider) {

        return new SingleDependencyFactory(analyticsPublisherProvider);
    }

    @Override
    public SingleDependencyProvider get() {
        return new SingleDependencyProvider(analyticsPublisherProvider.get());
    }


}
