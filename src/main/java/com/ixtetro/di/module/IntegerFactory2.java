/*
 * Supplies an int from AppModule.provideInteger, boxed to Integer by get.
 */
package com.ixtetro.di.module;

import dagger.internal.Factory;

public final class IntegerFactory2 implements Factory<Integer> {
    private static final IntegerFactory2 INSTANCE = new IntegerFactory2();

    @Override
    public Integer get() {
        return provideInteger();
    }

    public static IntegerFactory2 create() {
        return INSTANCE;
    }

    /**
     * No null check is needed because a primitive int cannot be null.
     */
    public static int provideInteger() {
        return AppModule.provideInteger();
    }
}
