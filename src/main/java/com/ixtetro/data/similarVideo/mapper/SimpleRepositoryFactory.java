/*
 * Stateless Dagger factory exposed through one shared INSTANCE. Each get() creates a new
 * SimpleRepository with no dependencies.
 */
package com.ixtetro.data.similarVideo.mapper;

import dagger.internal.Factory;

public final class SimpleRepositoryFactory implements Factory<SimpleRepository> {
    private static final SimpleRepositoryFactory INSTANCE = new SimpleRepositoryFactory();

    public static SimpleRepositoryFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public SimpleRepository get() {
        return new SimpleRepository();
    }
}
