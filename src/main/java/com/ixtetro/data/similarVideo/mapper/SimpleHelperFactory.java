/*
 * Stateless Dagger factory shared through one static INSTANCE. Each get() builds a fresh
 * SimilarPlaylistMapper with its no-argument constructor.
 */
package com.ixtetro.data.similarVideo.mapper;

import dagger.internal.Factory;

public final class SimpleHelperFactory implements Factory<SimilarPlaylistMapper> {
    private static final SimpleHelperFactory INSTANCE = new SimpleHelperFactory();

    public static SimpleHelperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public SimilarPlaylistMapper get() {
        return new SimilarPlaylistMapper();
    }
}
