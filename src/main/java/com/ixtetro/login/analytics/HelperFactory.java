/*
 * Dagger factory whose get() asks analyticsPublisherProvider for a publisher each time and wraps
 * it in a newly constructed LoginAnalytics. It keeps no LoginAnalytics between calls.
 */
package com.ixtetro.login.analytics;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginAnalytics with the AnalyticsPublisher that analyticsPublisherProvider supplies.
 */
public final class HelperFactory implements Factory<LoginAnalytics> {
    private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

    public HelperFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        this.analyticsPublisherProvider = analyticsPublisherProvider;
    }

    /**
     * Gives the same result as the constructor; the provider is stored as is, without a null
     * check.
     */
    public static HelperFactory create(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        return new HelperFactory(analyticsPublisherProvider);
    }

    @Override
    public LoginAnalytics get() {
        // The provider is first consulted here, not at construction, so any failure inside it
        // appears on this call.
        return new LoginAnalytics(analyticsPublisherProvider.get());
    }
}
