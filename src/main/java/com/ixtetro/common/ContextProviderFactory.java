package com.ixtetro.common;

import android.content.Context;

/**
 * Creates an AdvertisingIdProvider from the Context provider on each call.
 */
public final class ContextProviderFactory implements d.a.c_2<AdvertisingIdProvider> {
    private final f.a.a<Context> contextProvider;

    public ContextProviderFactory(f.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory create(f.a.a<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    @Override
    public AdvertisingIdProvider get() {
        // The Context is fetched per call, so no instance is cached here.
        return new AdvertisingIdProvider(this.contextProvider.get());
    }
}
