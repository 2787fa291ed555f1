/*
 * Assembles a GamePointsViewItem from a disposable container, a banners use case, two repositories
 * and an analytics publisher. The providers are held from construction and resolved only in get(),
 * in the order the view item's constructor takes them.
 */
package com.ixtetro.gamification.gamepoints.ui.factory;

import com.ixtetro.di.analytics.AnalyticsPublisher;
import com.ixtetro.di.gamification.repository.GamePointsRepository;
import com.ixtetro.di.gamification.repository.GamificationRepository;
import com.ixtetro.domain.gamification.banners.interactor.BannersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePointsViewModelFactory implements Factory<GamePointsViewItem> {
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private final Provider<BannersUseCase> bannersUseCaseProvider;
    /**
     * GamePointsRepository and GamificationRepository are separate types and both are passed on.
     * Because the compiler checks argument types, they cannot be swapped by accident in get().
     */
    private final Provider<GamePointsRepository> gamePointsRepositoryProvider;
    private final Provider<GamificationRepository> gamificationRepositoryProvider;
    private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

    /**
     * Stores the five providers without calling any of them.
     */
    public GamePointsViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<BannersUseCase> bannersUseCaseProvider, Provider<GamePointsRepository> gamePointsRepositoryProvider, Provider<GamificationRepository> gamificationRepositoryProvider, Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.bannersUseCaseProvider = bannersUseCaseProvider;
        this.gamePointsRepositoryProvider = gamePointsRepositoryProvider;
        this.gamificationRepositoryProvider = gamificationRepositoryProvider;
        this.analyticsPublisherProvider = analyticsPublisherProvider;
    }

    @Override
    public GamePointsViewItem get() {
        // Providers are called left to right, so if bannersUseCaseProvider throws, the repository
        // and analytics providers are never asked and no view item is returned. Otherwise every
        // call builds a new GamePointsViewItem.
        return new GamePointsViewItem(compositeDisposableProvider.get(), bannersUseCaseProvider.get(), gamePointsRepositoryProvider.get(), gamificationRepositoryProvider.get(), analyticsPublisherProvider.get());
    }

    public static GamePointsViewModelFactory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<BannersUseCase> bannersUseCaseProvider, Provider<GamePointsRepository> gamePointsRepositoryProvider, Provider<GamificationRepository> gamificationRepositoryProvider, Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        return new GamePointsViewModelFactory(compositeDisposableProvider, bannersUseCaseProvider, gamePointsRepositoryProvider, gamificationRepositoryProvider, analyticsPublisherProvider);
    }
}
