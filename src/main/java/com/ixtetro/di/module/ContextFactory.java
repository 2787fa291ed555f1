/*
 * Exposes the Application as a Context by passing the provided Application to
 * AppModule.provideContext and null-checking the result.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    /**
     * Resolved lazily: get pulls a value from it on every call.
     */
    private final Provider<Application> applicationProvider;

    public ContextFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext(applicationProvider.get());
    }

    public static ContextFactory create(Provider<Application> applicationProvider) {
        return new ContextFactory(applicationProvider);
    }

    /**
     * Static, so a caller holding an Application can skip the provider; a null Context throws
     * NullPointerException.
     */
    public static Context provideContext(Application application) {
        return checkNotNull(AppModule.provideContext(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
