/*
 * Supplies a PublishSubject<String> from MyOrderServices.createSubject with no inputs, so one
 * stateless factory object is kept and handed out by create().
 */
package com.ixtetro.services.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<String>> {

    private static final BroadcastSubjectFactory instance = new BroadcastSubjectFactory();

    public static BroadcastSubjectFactory create() {
        return instance;
    }

    /**
     * A null from createSubject fails fast with NullPointerException; each call asks createSubject
     * again.
     */
    public static io.reactivex.subjects.PublishSubject<String> provideBroadcastSubject() {
        return Preconditions.checkNotNull(MyOrderServices.createSubject(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.subjects.PublishSubject<String> get() {
        return provideBroadcastSubject();
    }
}
