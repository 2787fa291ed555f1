/*
 * Produces an EarnedPointsHistoryViewModel from a disposable container, the earned-points history
 * use case and a feed mapper. The three providers are stored on construction and only asked for
 * values inside get(), which hands them to the view model in constructor order.
 */
package com.ixtetro.gamification.earnedPointsHistory.ui.factory;

import com.ixtetro.di.service.local.EarnedPointsFeedMapper;
import com.ixtetro.domain.gamification.earnedPointsHistory.interactor.GetEarnedPointsHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnedPointsHistoryViewModelFactory implements Factory<EarnedPointsHistoryViewModel> {
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private final Provider<GetEarnedPointsHistoryUseCase> getEarnedPointsHistoryUseCaseProvider;
    private final Provider<EarnedPointsFeedMapper> earnedPointsFeedMapperProvider;

    /**
     * No provider is called here, so a null provider passes silently and surfaces as a
     * NullPointerException on the first get().
     */
    public EarnedPointsHistoryViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<GetEarnedPointsHistoryUseCase> getEarnedPointsHistoryUseCaseProvider, Provider<EarnedPointsFeedMapper> earnedPointsFeedMapperProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.getEarnedPointsHistoryUseCaseProvider = getEarnedPointsHistoryUseCaseProvider;
        this.earnedPointsFeedMapperProvider = earnedPointsFeedMapperProvider;
    }

    @Override
    public EarnedPointsHistoryViewModel get() {
        // Each call makes a new view model and asks every provider once, in argument order from
        // the disposable container to the mapper.
        return new EarnedPointsHistoryViewModel(compositeDisposableProvider.get(), getEarnedPointsHistoryUseCaseProvider.get(), earnedPointsFeedMapperProvider.get());
    }

    public static EarnedPointsHistoryViewModelFactory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<GetEarnedPointsHistoryUseCase> getEarnedPointsHistoryUseCaseProvider, Provider<EarnedPointsFeedMapper> earnedPointsFeedMapperProvider) {
        return new EarnedPointsHistoryViewModelFactory(compositeDisposableProvider, getEarnedPointsHistoryUseCaseProvider, earnedPointsFeedMapperProvider);
    }
}
