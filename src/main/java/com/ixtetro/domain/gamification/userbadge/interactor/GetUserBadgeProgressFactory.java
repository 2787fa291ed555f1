/*
 * Builds GetUserBadgeProgress interactors for Dagger, each constructed around the
 * UserBadgeRepository that the stored provider yields during that get() call.
 */
package com.ixtetro.domain.gamification.userbadge.interactor;

import com.ixtetro.domain.gamification.userbadge.repository.UserBadgeRepository;
import dagger.internal.Factory;

public final class GetUserBadgeProgressFactory implements Factory<GetUserBadgeProgress> {
    private final javax.inject.Provider<UserBadgeRepository> repository;

    public GetUserBadgeProgressFactory(javax.inject.Provider<UserBadgeRepository> repository) {
        this.repository = repository;
    }

    /**
     * Static alternative to the constructor; it stores the provider unchanged and performs no
     * lookup.
     */
    public static GetUserBadgeProgressFactory create(javax.inject.Provider<UserBadgeRepository> repository) {
        return new GetUserBadgeProgressFactory(repository);
    }

    @Override
    public GetUserBadgeProgress get() {
        // Builds a fresh interactor on every call.
        return new GetUserBadgeProgress(repository.get());
    }
}
