/*
 * Supplies CommonEventManager instances for Dagger. Each get call reads the held provider, passes
 * its AnalyticsPublisher to a new manager and keeps no instance, so every call yields a separate
 * object.
 */
package com.ixtetro.events;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<CommonEventManager> {
    private final Provider<AnalyticsPublisher> preferencesProvider;

    public SettingsFactory(Provider<AnalyticsPublisher> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only wraps the provider; nothing is resolved until get runs.
     */
    public static SettingsFactory create(Provider<AnalyticsPublisher> preferencesProvider) {
        return new SettingsFactory(preferencesProvider);
    }

    @Override
    public CommonEventManager get() {
        return new CommonEventManager(preferencesProvider.get());
    }
}
