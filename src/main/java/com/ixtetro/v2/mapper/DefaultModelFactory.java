/*
 * Stateless Dagger factory for StoreResultMapper: instance() returns one shared factory, and each
 * get() constructs a new mapper.
 */
package com.ixtetro.v2.mapper;

import dagger.internal.Factory;

public final class DefaultModelFactory implements Factory<StoreResultMapper> {

    private static final DefaultModelFactory instance = new DefaultModelFactory();

    public static DefaultModelFactory instance() {
        return instance;
    }

    @Override
    public StoreResultMapper get() {
        return new StoreResultMapper();
    }
}
