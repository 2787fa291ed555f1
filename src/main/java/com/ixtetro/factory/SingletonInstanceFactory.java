/*
 * A single static factory is shared through getInstance, but get() builds a new
 * SimilarLiveClassAdapter each time, so every caller receives its own adapter.
 */
package com.ixtetro.factory;

import dagger.internal.Factory;

public final class SingletonInstanceFactory implements Factory<SimilarLiveClassAdapter> {
    private static final SingletonInstanceFactory instance = new SingletonInstanceFactory();

    public static SingletonInstanceFactory getInstance() {
        return instance;
    }

    @Override
    public SimilarLiveClassAdapter get() {
        return new SimilarLiveClassAdapter();
    }
}
