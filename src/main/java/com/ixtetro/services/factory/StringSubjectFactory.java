package com.ixtetro.services.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory, so one shared instance is handed out by create().
 */
public final class StringSubjectFactory implements Factory<e.b.j0.a<String>> {

    private static final StringSubjectFactory instance = new StringSubjectFactory();

    public static StringSubjectFactory create() {
        return instance;
    }

    /**
     * Each call asks ConvertCoinsServices.createSubject for the subject; a null result throws
     * instead of being injected.
     */
    public static e.b.j0.a<String> provideSubject() {
        return Preconditions.checkNotNull(ConvertCoinsServices.createSubject(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e.b.j0.a<String> get() {
        return provideSubject();
    }
}
