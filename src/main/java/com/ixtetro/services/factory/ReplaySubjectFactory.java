/*
 * Hands out a PublishSubject<String> made by StoreServices.createSubject; the class holds no
 * state, so create() always returns the one static instance.
 */
package com.ixtetro.services.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplaySubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<String>> {

    private static final ReplaySubjectFactory instance = new ReplaySubjectFactory();

    public static ReplaySubjectFactory create() {
        return instance;
    }

    /**
     * Throws NullPointerException with the message below if createSubject yields null.
     */
    public static io.reactivex.subjects.PublishSubject<String> provideReplaySubject() {
        return Preconditions.checkNotNull(StoreServices.createSubject(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.subjects.PublishSubject<String> get() {
        return provideReplaySubject();
    }
}
