package com.ixtetro.domain.common.interactor;

import com.ixtetro.domain.common.repository.PopUpRepository;

public final class AttemptedQuizUseCaseFactory implements d.a.c_2<AttemptedQuizUseCase> {

    private final f.a.a<PopUpRepository> provider;

    public AttemptedQuizUseCaseFactory(f.a.a<PopUpRepository> provider) {
        this.provider = provider;
    }

    public static AttemptedQuizUseCaseFactory create(f.a.a<PopUpRepository> provider) {
        return new AttemptedQuizUseCaseFactory(provider);
    }

    @Override
    public AttemptedQuizUseCase get() {
        // Each call returns a new AttemptedQuizUseCase. It is backed by PopUpRepository, not
        // AttemptedTestRepository, and that repository is resolved per call.
        return new AttemptedQuizUseCase(provider.get());
    }
}
