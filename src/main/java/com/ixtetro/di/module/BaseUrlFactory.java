/*
 * Supplies the base URL string from AppModule.provideBaseUrl, failing fast if it is null.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class BaseUrlFactory implements Factory<String> {
    /**
     * Holds no state, so one instance serves every create call.
     */
    private static final BaseUrlFactory INSTANCE = new BaseUrlFactory();

    @Override
    public String get() {
        return provideBaseUrl();
    }

    public static BaseUrlFactory create() {
        return INSTANCE;
    }

    public static String provideBaseUrl() {
        // Throws NullPointerException with this message on a null URL.
        return checkNotNull(AppModule.provideBaseUrl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
