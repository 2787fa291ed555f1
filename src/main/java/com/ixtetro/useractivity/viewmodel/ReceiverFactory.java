/*
 * Builds an AnalyticsReceiver from one analytics publisher provider. The constructor or create
 * keeps the provider, which is resolved only when get() runs, and each get() call makes a new
 * receiver.
 */
package com.ixtetro.useractivity.viewmodel;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiverFactory implements Factory<AnalyticsReceiver> {

    private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

    public ReceiverFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        this.analyticsPublisherProvider = analyticsPublisherProvider;
    }

    public static ReceiverFactory create(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        return new ReceiverFactory(analyticsPublisherProvider);
    }

    @Override
    public AnalyticsReceiver get() {
        return new AnalyticsReceiver(analyticsPublisherProvider.get());
    }
}
