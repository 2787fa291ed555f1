package com.ixtetro.domain.gamification.courses.interactor;

import com.ixtetro.domain.gamification.courses.repository.CoursesRepository;
import d.a.c_2;

public final class CoursesUseCaseFactory implements c_2<CoursesUseCase> {

    private final f.a.a<CoursesRepository> provider;

    public CoursesUseCaseFactory(f.a.a<CoursesRepository> provider) {
        this.provider = provider;
    }

    public static CoursesUseCaseFactory create(f.a.a<CoursesRepository> provider) {
        return new CoursesUseCaseFactory(provider);
    }

    @Override
    public CoursesUseCase get() {
        // Each call returns a new CoursesUseCase. The CoursesRepository is taken from the provider
        // each time, so the provider decides whether instances share it.
        return new CoursesUseCase(provider.get());
    }
}
