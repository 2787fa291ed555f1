/*
 * Builds AttemptedQuizUseCase objects from the PopUpRepository supplied by the stored provider.
 */
package com.ixtetro.domain.common.interactor;

import com.ixtetro.domain.common.repository.PopUpRepository;

public final class AttemptedQuizUseCaseFactory implements dagger.internal.Factory<AttemptedQuizUseCase> {

    private final javax.inject.Provider<PopUpRepository> provider;

    public AttemptedQuizUseCaseFactory(javax.inject.Provider<PopUpRepository> provider) {
        this.provider = provider;
    }

    public static AttemptedQuizUseCaseFactory create(javax.inject.Provider<PopUpRepository> provider) {
        return new AttemptedQuizUseCaseFactory(provider);
    }

    @Override
    public AttemptedQuizUseCase get() {
        // Each call creates a new use case and asks the provider for the repository anew, so
        // nothing but the provider itself is held between calls.
        return new AttemptedQuizUseCase(provider.get());
    }
}
