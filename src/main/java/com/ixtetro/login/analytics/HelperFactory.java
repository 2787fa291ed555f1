package com.ixtetro.login.analytics;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, imageLoaderProvider supplies the AnalyticsPublisher handed to LoginAnalytics.
 */
public final class HelperFactory implements Factory<LoginAnalytics> {
    private final Provider<AnalyticsPublisher> imageLoaderProvider;

    public HelperFactory(Provider<AnalyticsPublisher> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static HelperFactory create(Provider<AnalyticsPublisher> imageLoaderProvider) {
        return new HelperFactory(imageLoaderProvider);
    }

    /**
     * Returns a new LoginAnalytics on every call, each built with whatever publisher the provider
     * returns at that moment.
     */
    @Override
    public LoginAnalytics get() {
        return new LoginAnalytics(imageLoaderProvider.get());
    }
}
