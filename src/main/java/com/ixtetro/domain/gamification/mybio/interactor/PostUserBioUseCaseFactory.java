/*
 * Creates PostUserBioUseCase instances for Dagger. GetUserBioFactory and GetUserBioStatusFactory
 * take the same MyBioRepository provider type, so all three bio interactors are backed by one
 * repository type.
 */
package com.ixtetro.domain.gamification.mybio.interactor;

public final class PostUserBioUseCaseFactory implements dagger.internal.Factory<PostUserBioUseCase> {
    private final javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository;

    public PostUserBioUseCaseFactory(javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository) {
        this.repository = repository;
    }

    public static PostUserBioUseCaseFactory create(javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository) {
        return new PostUserBioUseCaseFactory(repository);
    }

    @Override
    public PostUserBioUseCase get() {
        // The repository provider is invoked once per get(), immediately before the use case is
        // constructed.
        return new PostUserBioUseCase(repository.get());
    }
}
