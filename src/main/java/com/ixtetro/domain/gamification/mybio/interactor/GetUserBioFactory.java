/*
 * Builds GetUserBio interactors for Dagger, each wrapping the MyBioRepository obtained from the
 * held provider at the moment get() is called.
 */
package com.ixtetro.domain.gamification.mybio.interactor;

public final class GetUserBioFactory implements dagger.internal.Factory<GetUserBio> {
    private final javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository;

    public GetUserBioFactory(javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository) {
        this.repository = repository;
    }

    public static GetUserBioFactory create(javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository) {
        return new GetUserBioFactory(repository);
    }

    @Override
    public GetUserBio get() {
        // Returns a new GetUserBio per call; the repository is resolved only here, never during
        // construction.
        return new GetUserBio(repository.get());
    }
}
