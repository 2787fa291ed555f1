package com.ixtetro.domain.gamification.userProfile.interactor;

/**
 * Yields a fresh GetUserProfile on every get(). The UserProfileRepository is taken from the held
 * source at call time, not at construction.
 */
public final class GetUserProfileFactory implements d.a.c_2<GetUserProfile> {
    private final f.a.a<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository;

    public GetUserProfileFactory(f.a.a<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository) {
        this.repository = repository;
    }

    public static GetUserProfileFactory create(f.a.a<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository) {
        return new GetUserProfileFactory(repository);
    }

    @Override
    public GetUserProfile get() {
        // Each call builds a separate GetUserProfile.
        return new GetUserProfile(repository.get());
    }
}
