/*
 * Produces AddQuizIdToAttemptedList objects for dependency injection, each built on the
 * AttemptedTestRepository that the provider returns.
 */
package com.ixtetro.domain.common.interactor;

import com.ixtetro.domain.common.repository.AttemptedTestRepository;

public final class AddQuizIdToAttemptedListFactory implements dagger.internal.Factory<AddQuizIdToAttemptedList> {

    /**
     * The same repository type backs CheckQuizAttempted, whose factory reads it in the same way.
     */
    private final javax.inject.Provider<AttemptedTestRepository> provider;

    public AddQuizIdToAttemptedListFactory(javax.inject.Provider<AttemptedTestRepository> provider) {
        this.provider = provider;
    }

    public static AddQuizIdToAttemptedListFactory create(javax.inject.Provider<AttemptedTestRepository> provider) {
        return new AddQuizIdToAttemptedListFactory(provider);
    }

    @Override
    public AddQuizIdToAttemptedList get() {
        // Makes a fresh instance per call, consulting the provider again each time.
        return new AddQuizIdToAttemptedList(provider.get());
    }
}
