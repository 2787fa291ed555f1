package com.ixtetro.domain.gamification.userbadge.interactor;

import com.ixtetro.domain.gamification.userbadge.repository.UserBadgeRepository;
import d.a.c_2;

/**
 * Yields a fresh GetUserBadgeProgress on every get(). The UserBadgeRepository is taken from the
 * held source at call time, not at construction.
 */
public final class GetUserBadgeProgressFactory implements c_2<GetUserBadgeProgress> {
    private final f.a.a<UserBadgeRepository> repository;

    public GetUserBadgeProgressFactory(f.a.a<UserBadgeRepository> repository) {
        this.repository = repository;
    }

    public static GetUserBadgeProgressFactory create(f.a.a<UserBadgeRepository> repository) {
        return new GetUserBadgeProgressFactory(repository);
    }

    @Override
    public GetUserBadgeProgress get() {
        // Each call builds a separate GetUserBadgeProgress.
        return new GetUserBadgeProgress(repository.get());
    }
}
