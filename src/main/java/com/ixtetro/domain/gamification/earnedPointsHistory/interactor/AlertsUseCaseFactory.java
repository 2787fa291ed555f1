package com.ixtetro.domain.gamification.earnedPointsHistory.interactor;

import com.ixtetro.domain.gamification.earnedPointsHistory.repository.EarnedPointsHistoryRepository;
import d.a.c_2;

/**
 * This class produces GetEarnedPointsHistoryUseCase, despite the alerts name. It is backed by
 * EarnedPointsHistoryRepository, so lookups must go by the produced type, not the class name.
 */
public final class AlertsUseCaseFactory implements c_2<GetEarnedPointsHistoryUseCase> {

    private final f.a.a<EarnedPointsHistoryRepository> provider;

    public AlertsUseCaseFactory(f.a.a<EarnedPointsHistoryRepository> provider) {
        this.provider = provider;
    }

    public static AlertsUseCaseFactory create(f.a.a<EarnedPointsHistoryRepository> provider) {
        return new AlertsUseCaseFactory(provider);
    }

    @Override
    public GetEarnedPointsHistoryUseCase get() {
        return new GetEarnedPointsHistoryUseCase(provider.get());
    }
}
