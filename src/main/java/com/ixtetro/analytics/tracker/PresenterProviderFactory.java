/*
 * Same shape as the sender factory but yields AnalyticsTracker: create() wraps the publisher
 * provider, and every get() builds a fresh tracker around one publisher fetched at that moment.
 */
package com.ixtetro.analytics.tracker;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<AnalyticsTracker> {

    private final Provider<AnalyticsPublisher> provider;

    public PresenterProviderFactory(Provider<AnalyticsPublisher> provider) {
        this.provider = provider;
    }

    public static PresenterProviderFactory create(Provider<AnalyticsPublisher> provider) {
        return new PresenterProviderFactory(provider);
    }

    @Override
    public AnalyticsTracker get() {
        // Nothing is cached, so two get() calls give two distinct trackers.
        return new AnalyticsTracker(provider.get());
    }
}
