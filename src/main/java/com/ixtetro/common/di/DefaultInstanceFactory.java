/*
 * One static factory is shared through getInstance, but each get() call still constructs a fresh
 * DefaultInstance rather than handing back an earlier one.
 */
package com.ixtetro.common.di;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<DefaultInstance> {
    private static final DefaultInstanceFactory instance = new DefaultInstanceFactory();

    public static DefaultInstanceFactory getInstance() {
        return instance;
    }

    @Override
    public DefaultInstance get() {
        return new DefaultInstance();
    }
}
