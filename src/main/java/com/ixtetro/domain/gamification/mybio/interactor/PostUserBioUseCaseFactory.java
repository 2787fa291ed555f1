package com.ixtetro.domain.gamification.mybio.interactor;

/**
 * Yields a fresh PostUserBioUseCase on every get(). The MyBioRepository is taken from the held
 * source at call time, not at construction.
 */
public final class PostUserBioUseCaseFactory implements d.a.c_2<PostUserBioUseCase> {
    private final f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository;

    public PostUserBioUseCaseFactory(f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository) {
        this.repository = repository;
    }

    public static PostUserBioUseCaseFactory create(f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository) {
        return new PostUserBioUseCaseFactory(repository);
    }

    @Override
    public PostUserBioUseCase get() {
        // Each call builds a separate PostUserBioUseCase.
        return new PostUserBioUseCase(repository.get());
    }
}
