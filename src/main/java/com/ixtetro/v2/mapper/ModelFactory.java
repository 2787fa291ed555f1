/*
 * Stateless factory for MyOrderResultMapper whose single static instance builds a new mapper on
 * every get().
 */
package com.ixtetro.v2.mapper;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<MyOrderResultMapper> {

    private static final ModelFactory instance = new ModelFactory();

    public static ModelFactory instance() {
        return instance;
    }

    @Override
    public MyOrderResultMapper get() {
        return new MyOrderResultMapper();
    }
}
