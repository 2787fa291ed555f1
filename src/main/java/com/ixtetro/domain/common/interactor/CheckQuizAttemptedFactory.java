/*
 * Supplies CheckQuizAttempted objects, each given the AttemptedTestRepository that the provider
 * returns when get runs.
 */
package com.ixtetro.domain.common.interactor;

import com.ixtetro.domain.common.repository.AttemptedTestRepository;

public final class CheckQuizAttemptedFactory implements dagger.internal.Factory<CheckQuizAttempted> {

    private final javax.inject.Provider<AttemptedTestRepository> provider;

    /**
     * No null check is made here, so a null provider shows up only later, as a
     * NullPointerException in get.
     */
    public CheckQuizAttemptedFactory(javax.inject.Provider<AttemptedTestRepository> provider) {
        this.provider = provider;
    }

    public static CheckQuizAttemptedFactory create(javax.inject.Provider<AttemptedTestRepository> provider) {
        return new CheckQuizAttemptedFactory(provider);
    }

    @Override
    public CheckQuizAttempted get() {
        // Returns a new instance on every call.
        return new CheckQuizAttempted(provider.get());
    }
}
