/*
 * Returns a single shared factory from create(), and each get() constructs a separate
 * ResultFormatter that needs no injected dependencies.
 */
package com.ixtetro.di.helper;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<ResultFormatter> {
    private static final TrackerFactory INSTANCE = new TrackerFactory();

    public static TrackerFactory create() {
        return INSTANCE;
    }

    @Override
    public ResultFormatter get() {
        return new ResultFormatter();
    }
}
