package com.ixtetro.common.di;

import d.a.c_2;

/**
 * Stateless shared factory; every get() makes a new DefaultInstance.
 */
public final class DefaultInstanceFactory implements c_2<DefaultInstance> {
    private static final DefaultInstanceFactory instance = new DefaultInstanceFactory();

    public static DefaultInstanceFactory getInstance() {
        return instance;
    }

    @Override
    public DefaultInstance get() {
        return new DefaultInstance();
    }
}
