package com.ixtetro.v1.provider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnalyticsTracker on every get(), drawing a fresh AnalyticsPublisher from the provider
 * each time, so nothing is shared across calls.
 */
public final class ServiceFactory implements Factory<AnalyticsTracker> {

    private final Provider<AnalyticsPublisher> provider;

    public ServiceFactory(Provider<AnalyticsPublisher> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<AnalyticsPublisher> provider) {
        return new ServiceFactory(provider);
    }

    @Override
    public AnalyticsTracker get() {
        return new AnalyticsTracker(provider.get());
    }
}
