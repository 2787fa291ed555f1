package com.ixtetro.domain.gamification.mybio.interactor;

/**
 * Yields a fresh GetUserBio on every get(). The MyBioRepository is taken from the held source at
 * call time, not at construction.
 */
public final class GetUserBioFactory implements d.a.c_2<GetUserBio> {
    private final f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository;

    public GetUserBioFactory(f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository) {
        this.repository = repository;
    }

    public static GetUserBioFactory create(f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository) {
        return new GetUserBioFactory(repository);
    }

    @Override
    public GetUserBio get() {
        // Each call builds a separate GetUserBio.
        return new GetUserBio(repository.get());
    }
}
