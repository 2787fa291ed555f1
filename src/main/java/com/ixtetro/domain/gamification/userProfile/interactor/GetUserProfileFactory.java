/*
 * Supplies GetUserProfile interactors through Dagger's Factory contract, pairing each new instance
 * with the UserProfileRepository its provider returns; GetOthersUserProfileFactory takes the same
 * provider type.
 */
package com.ixtetro.domain.gamification.userProfile.interactor;

public final class GetUserProfileFactory implements dagger.internal.Factory<GetUserProfile> {
    private final javax.inject.Provider<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository;

    public GetUserProfileFactory(javax.inject.Provider<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository) {
        this.repository = repository;
    }

    /**
     * Static counterpart of the constructor: it stores the provider unchanged and resolves
     * nothing.
     */
    public static GetUserProfileFactory create(javax.inject.Provider<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository) {
        return new GetUserProfileFactory(repository);
    }

    @Override
    public GetUserProfile get() {
        // Returns one new GetUserProfile per call.
        return new GetUserProfile(repository.get());
    }
}
