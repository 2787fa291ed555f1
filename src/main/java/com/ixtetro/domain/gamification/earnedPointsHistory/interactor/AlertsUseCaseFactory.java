/*
 * Supplies GetEarnedPointsHistoryUseCase objects, each built on the EarnedPointsHistoryRepository
 * that the provider returns; the declared Factory type argument, not the class name, decides the
 * product.
 */
package com.ixtetro.domain.gamification.earnedPointsHistory.interactor;

import com.ixtetro.domain.gamification.earnedPointsHistory.repository.EarnedPointsHistoryRepository;
import dagger.internal.Factory;

public final class AlertsUseCaseFactory implements Factory<GetEarnedPointsHistoryUseCase> {

    private final javax.inject.Provider<EarnedPointsHistoryRepository> provider;

    public AlertsUseCaseFactory(javax.inject.Provider<EarnedPointsHistoryRepository> provider) {
        this.provider = provider;
    }

    public static AlertsUseCaseFactory create(javax.inject.Provider<EarnedPointsHistoryRepository> provider) {
        return new AlertsUseCaseFactory(provider);
    }

    @Override
    public GetEarnedPointsHistoryUseCase get() {
        // Makes a new use case per call, looking up the repository again each time.
        return new GetEarnedPointsHistoryUseCase(provider.get());
    }
}
