/*
 * Dagger factory that builds a SessionRepositoryImpl from AppPreferences. The preferences are
 * fetched from the held provider at call time, not when the factory is created.
 */
package com.ixtetro.data.session;

import com.ixtetro.data.promotional.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<SessionRepositoryImpl> {
    private final Provider<AppPreferences> sourceProvider;

    public RepositoryFactory(Provider<AppPreferences> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static RepositoryFactory create(Provider<AppPreferences> sourceProvider) {
        return new RepositoryFactory(sourceProvider);
    }

    @Override
    public SessionRepositoryImpl get() {
        // Each call asks the provider again and constructs a new repository, so this class caches
        // nothing. Any sharing depends on what the provider returns.
        return new SessionRepositoryImpl(sourceProvider.get());
    }
}
