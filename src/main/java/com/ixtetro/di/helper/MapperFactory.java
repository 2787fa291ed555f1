/*
 * Shares one stateless factory from create(); each get() builds a fresh MatchFilterMapper, so
 * callers never share a mapper through it.
 */
package com.ixtetro.di.helper;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<MatchFilterMapper> {
    private static final MapperFactory INSTANCE = new MapperFactory();

    public static MapperFactory create() {
        return INSTANCE;
    }

    @Override
    public MatchFilterMapper get() {
        return new MatchFilterMapper();
    }
}
