/*
 * Supplies the API key string by delegating to AppModule.provideApiKey and rejecting a null
 * result.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class ApiKeyFactory implements Factory<String> {
    /**
     * Holds no state, so create hands out this one instance and never allocates.
     */
    private static final ApiKeyFactory INSTANCE = new ApiKeyFactory();

    @Override
    public String get() {
        return provideApiKey();
    }

    public static ApiKeyFactory create() {
        return INSTANCE;
    }

    public static String provideApiKey() {
        // A null key throws NullPointerException here with this message.
        return checkNotNull(AppModule.provideApiKey(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
