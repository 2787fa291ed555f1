/*
 * Produces GetOthersUserProfile interactors for Dagger. Each time get() runs, it asks its
 * UserProfileRepository provider for a repository and hands it to a new interactor.
 */
package com.ixtetro.domain.gamification.userProfile.interactor;

public final class GetOthersUserProfileFactory implements dagger.internal.Factory<GetOthersUserProfile> {
    /**
     * Held as a provider rather than a repository, so nothing is resolved until an interactor is
     * actually requested.
     */
    private final javax.inject.Provider<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository;

    public GetOthersUserProfileFactory(javax.inject.Provider<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository) {
        this.repository = repository;
    }

    public static GetOthersUserProfileFactory create(javax.inject.Provider<com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository> repository) {
        return new GetOthersUserProfileFactory(repository);
    }

    @Override
    public GetOthersUserProfile get() {
        // If the provider throws, the exception propagates out of get() and no interactor is
        // created.
        return new GetOthersUserProfile(repository.get());
    }
}
