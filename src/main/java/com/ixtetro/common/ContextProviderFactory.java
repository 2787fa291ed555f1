/*
 * Builds an AdvertisingIdProvider from a Context that comes from an injected
 * javax.inject.Provider, and asks that provider for the Context again on every get() call.
 */
package com.ixtetro.common;

import android.content.Context;

public final class ContextProviderFactory implements dagger.internal.Factory<AdvertisingIdProvider> {
    private final javax.inject.Provider<Context> contextProvider;

    public ContextProviderFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    @Override
    public AdvertisingIdProvider get() {
        // Nothing is cached, so each call constructs a new AdvertisingIdProvider.
        return new AdvertisingIdProvider(this.contextProvider.get());
    }
}
