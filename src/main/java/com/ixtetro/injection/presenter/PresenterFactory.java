/*
 * Supplies AnalyticsPresenter objects for Dagger, creating a new one on each get call with the
 * AnalyticsPublisher that the held provider returns at that moment.
 */
package com.ixtetro.injection.presenter;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<AnalyticsPresenter> {
    private final Provider<AnalyticsPublisher> repositoryProvider;

    public PresenterFactory(Provider<AnalyticsPublisher> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Stores the provider unresolved; nothing is fetched until get runs.
     */
    public static PresenterFactory create(Provider<AnalyticsPublisher> repositoryProvider) {
        return new PresenterFactory(repositoryProvider);
    }

    @Override
    public AnalyticsPresenter get() {
        return new AnalyticsPresenter(repositoryProvider.get());
    }
}
