package com.ixtetro.domain.common.interactor;

import com.ixtetro.domain.common.repository.AttemptedTestRepository;

public final class CheckQuizAttemptedFactory implements d.a.c_2<CheckQuizAttempted> {

    private final f.a.a<AttemptedTestRepository> provider;

    public CheckQuizAttemptedFactory(f.a.a<AttemptedTestRepository> provider) {
        this.provider = provider;
    }

    public static CheckQuizAttemptedFactory create(f.a.a<AttemptedTestRepository> provider) {
        return new CheckQuizAttemptedFactory(provider);
    }

    @Override
    public CheckQuizAttempted get() {
        // Each call returns a new CheckQuizAttempted. The repository is resolved per call, so
        // consistency with the adding side depends on the provider's binding.
        return new CheckQuizAttempted(provider.get());
    }
}
