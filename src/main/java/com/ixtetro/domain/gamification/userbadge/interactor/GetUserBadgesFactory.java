/*
 * Creates GetUserBadges interactors on demand through Dagger's Factory interface, drawing a
 * UserBadgeRepository from the same provider type that GetUserBadgeProgressFactory uses.
 */
package com.ixtetro.domain.gamification.userbadge.interactor;

import com.ixtetro.domain.gamification.userbadge.repository.UserBadgeRepository;
import dagger.internal.Factory;

public final class GetUserBadgesFactory implements Factory<GetUserBadges> {
    private final javax.inject.Provider<UserBadgeRepository> repository;

    public GetUserBadgesFactory(javax.inject.Provider<UserBadgeRepository> repository) {
        this.repository = repository;
    }

    public static GetUserBadgesFactory create(javax.inject.Provider<UserBadgeRepository> repository) {
        return new GetUserBadgesFactory(repository);
    }

    @Override
    public GetUserBadges get() {
        // The provider is consulted on each call, so no repository is held between calls.
        return new GetUserBadges(repository.get());
    }
}
