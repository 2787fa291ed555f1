/*
 * Supplies AnalyticsViewModel objects for Dagger. Each get call fetches an AnalyticsPublisher from
 * the held provider and builds a new view model around it, and create only wraps the provider.
 */
package com.ixtetro.matchquestion.ui.factory;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<AnalyticsViewModel> {
    private final Provider<AnalyticsPublisher> modelProvider;

    public ModelFactory(Provider<AnalyticsPublisher> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ModelFactory create(Provider<AnalyticsPublisher> modelProvider) {
        return new ModelFactory(modelProvider);
    }

    @Override
    public AnalyticsViewModel get() {
        return new AnalyticsViewModel(modelProvider.get());
    }
}
