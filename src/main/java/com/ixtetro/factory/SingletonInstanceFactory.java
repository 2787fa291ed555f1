package com.ixtetro.factory;

import d.a.c_2;

/**
 * Stateless factory shared as one instance; each get() still returns a new adapter.
 */
public final class SingletonInstanceFactory implements c_2<SimilarLiveClassAdapter> {
    private static final SingletonInstanceFactory instance = new SingletonInstanceFactory();

    public static SingletonInstanceFactory getInstance() {
        return instance;
    }

    @Override
    public SimilarLiveClassAdapter get() {
        // No caching here, so callers receive distinct adapters on every call.
        return new SimilarLiveClassAdapter();
    }
}
