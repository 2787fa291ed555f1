/*
 * Creates CoursesUseCase objects, passing each the CoursesRepository returned by the stored
 * provider.
 */
package com.ixtetro.domain.gamification.courses.interactor;

import com.ixtetro.domain.gamification.courses.repository.CoursesRepository;
import dagger.internal.Factory;

public final class CoursesUseCaseFactory implements Factory<CoursesUseCase> {

    private final javax.inject.Provider<CoursesRepository> provider;

    public CoursesUseCaseFactory(javax.inject.Provider<CoursesRepository> provider) {
        this.provider = provider;
    }

    public static CoursesUseCaseFactory create(javax.inject.Provider<CoursesRepository> provider) {
        // Gives the same result as the public constructor, since both simply keep the provider.
        return new CoursesUseCaseFactory(provider);
    }

    @Override
    public CoursesUseCase get() {
        // The repository is requested only here, so building the factory does not create it.
        return new CoursesUseCase(provider.get());
    }
}
