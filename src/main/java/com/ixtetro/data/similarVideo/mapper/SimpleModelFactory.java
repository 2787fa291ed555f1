/*
 * Stateless Dagger factory held as a single static INSTANCE. Each get() returns a newly
 * constructed ConceptVideoListMapper.
 */
package com.ixtetro.data.similarVideo.mapper;

import dagger.internal.Factory;

public final class SimpleModelFactory implements Factory<ConceptVideoListMapper> {
    private static final SimpleModelFactory INSTANCE = new SimpleModelFactory();

    public static SimpleModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ConceptVideoListMapper get() {
        return new ConceptVideoListMapper();
    }
}
