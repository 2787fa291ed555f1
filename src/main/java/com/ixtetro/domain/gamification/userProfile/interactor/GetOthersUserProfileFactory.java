package com.ixtetro.domain.gamification.userProfile.interactor;

/**
 * Yields a fresh GetOthersUserProfile on every get(). The UserProfileRepository is taken from the
 * held source at call time, not at construction.
 */
public final class GetOthersUserProfileFactory implements d.a.c_2<GetOthersUserProfile> {
    private final f.a.a<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository;

    public GetOthersUserProfileFactory(f.a.a<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository) {
        this.repository = repository;
    }

    public static GetOthersUserProfileFactory create(f.a.a<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository) {
        return new GetOthersUserProfileFactory(repository);
    }

    @Override
    public GetOthersUserProfile get() {
        // Each call builds a separate GetOthersUserProfile.
        return new GetOthersUserProfile(repository.get());
    }
}
