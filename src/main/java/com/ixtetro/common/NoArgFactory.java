/*
 * One static factory is shared through getInstance, but get() builds a new ScreenNavigatorMapper
 * on every call and keeps no state of its own.
 */
package com.ixtetro.common;

public final class NoArgFactory implements dagger.internal.Factory<ScreenNavigatorMapper> {
    private static final NoArgFactory instance = new NoArgFactory();

    public static NoArgFactory getInstance() {
        return instance;
    }

    @Override
    public ScreenNavigatorMapper get() {
        return new ScreenNavigatorMapper();
    }
}
