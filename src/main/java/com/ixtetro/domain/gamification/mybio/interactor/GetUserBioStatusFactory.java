package com.ixtetro.domain.gamification.mybio.interactor;

/**
 * Yields a fresh GetUserBioStatus on every get(). The MyBioRepository is taken from the held
 * source at call time, not at construction.
 */
public final class GetUserBioStatusFactory implements d.a.c_2<GetUserBioStatus> {
    private final f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository;

    public GetUserBioStatusFactory(f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository) {
        this.repository = repository;
    }

    public static GetUserBioStatusFactory create(f.a.a<com.ixtetro.domain.gamification.mybio.repository.MyBioRepository> repository) {
        return new GetUserBioStatusFactory(repository);
    }

    @Override
    public GetUserBioStatus get() {
        // Each call builds a separate GetUserBioStatus.
        return new GetUserBioStatus(repository.get());
    }
}
