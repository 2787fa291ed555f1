/*
 * Builds a new MatchQuestionEventManager on each get(), passing it the AnalyticsPublisher that the
 * field named preferencesProvider supplies at that moment.
 */
package com.ixtetro.di.provider2;

import com.ixtetro.analytics.AnalyticsPublisher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigStoreFactory implements Factory<MatchQuestionEventManager> {
    private final Provider<AnalyticsPublisher> preferencesProvider;

    public ConfigStoreFactory(Provider<AnalyticsPublisher> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static ConfigStoreFactory create(Provider<AnalyticsPublisher> preferencesProvider) {
        return new ConfigStoreFactory(preferencesProvider);
    }

    @Override
    public MatchQuestionEventManager get() {
        // Nothing is cached here; any sharing of the publisher comes from its provider's binding.
        return new MatchQuestionEventManager(this.preferencesProvider.get());
    }
}
