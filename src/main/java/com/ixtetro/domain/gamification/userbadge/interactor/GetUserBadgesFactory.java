package com.ixtetro.domain.gamification.userbadge.interactor;

import com.ixtetro.domain.gamification.userbadge.repository.UserBadgeRepository;
import d.a.c_2;

/**
 * Yields a fresh GetUserBadges on every get(). The UserBadgeRepository is taken from the held
 * source at call time, not at construction.
 */
public final class GetUserBadgesFactory implements c_2<GetUserBadges> {
    private final f.a.a<UserBadgeRepository> repository;

    public GetUserBadgesFactory(f.a.a<UserBadgeRepository> repository) {
        this.repository = repository;
    }

    public static GetUserBadgesFactory create(f.a.a<UserBadgeRepository> repository) {
        return new GetUserBadgesFactory(repository);
    }

    @Override
    public GetUserBadges get() {
        // Each call builds a separate GetUserBadges.
        return new GetUserBadges(repository.get());
    }
}
