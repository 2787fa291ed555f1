/*
 * Supplies AnalyticsSender instances to Dagger: each get() draws an AnalyticsPublisher from the
 * held provider and wraps it in a new sender.
 */
package com.ixtetro.analytics.tracker;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<AnalyticsSender> {

    private final Provider<AnalyticsPublisher> provider;

    public PresenterFactory(Provider<AnalyticsPublisher> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<AnalyticsPublisher> provider) {
        return new PresenterFactory(provider);
    }

    @Override
    public AnalyticsSender get() {
        // Whether senders share one publisher depends on how the provider is bound.
        return new AnalyticsSender(provider.get());
    }
}
