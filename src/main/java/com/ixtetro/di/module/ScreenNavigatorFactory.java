/*
 * Supplies a ScreenNavigator from AppModule.provideScreenNavigator and rejects a null result.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.internal.Factory;

public final class ScreenNavigatorFactory implements Factory<ScreenNavigator> {
    /**
     * No dependencies or state, so create returns this one shared instance.
     */
    private static final ScreenNavigatorFactory INSTANCE = new ScreenNavigatorFactory();

    @Override
    public ScreenNavigator get() {
        return provideScreenNavigator();
    }

    public static ScreenNavigatorFactory create() {
        return INSTANCE;
    }

    public static ScreenNavigator provideScreenNavigator() {
        // On null this throws NullPointerException with the message below; otherwise the navigator
        // is returned as is.
        return checkNotNull(AppModule.provideScreenNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
