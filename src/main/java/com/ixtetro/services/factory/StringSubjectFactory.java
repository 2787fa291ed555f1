/*
 * Supplies a PublishSubject<String> from ConvertCoinsServices.createSubject; being stateless, the
 * factory keeps one static instance that create() returns.
 */
package com.ixtetro.services.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<String>> {

    private static final StringSubjectFactory instance = new StringSubjectFactory();

    public static StringSubjectFactory create() {
        return instance;
    }

    /**
     * Fails with NullPointerException if createSubject returns null; repeated calls invoke it
     * again each time.
     */
    public static io.reactivex.subjects.PublishSubject<String> provideSubject() {
        return Preconditions.checkNotNull(ConvertCoinsServices.createSubject(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.subjects.PublishSubject<String> get() {
        return provideSubject();
    }
}
