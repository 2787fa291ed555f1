/*
 * Dagger factory for LeaderboardViewModel. It holds four providers and, on each get(), pulls one
 * value from each. It passes them to the view model constructor in field order:
 * CompositeDisposable, CoursesUseCase, LeaderboardRepository, LeaderboardAnalyticsTracker.
 * Building the factory, by constructor or create(), calls none of the providers.
 */
package com.ixtetro.gamification.leaderboard.ui.viewmodel;

import com.ixtetro.di.analytics.LeaderboardAnalyticsTracker;
import com.ixtetro.data.leaderboard.repository.LeaderboardRepository;
import com.ixtetro.domain.gamification.courses.interactor.CoursesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class LeaderboardViewModelFactory implements Factory<LeaderboardViewModel> {
  /**
   * Supplies the CompositeDisposable that becomes the first LeaderboardViewModel argument.
   */
  private final Provider<CompositeDisposable> schedulerProvider;

  /**
   * Supplies the CoursesUseCase that becomes the second argument.
   */
  private final Provider<CoursesUseCase> repositoryProvider;

  private final Provider<LeaderboardRepository> leaderboardProvider;

  private final Provider<LeaderboardAnalyticsTracker> analyticsProvider;

  public LeaderboardViewModelFactory(Provider<CompositeDisposable> schedulerProvider,
      Provider<CoursesUseCase> repositoryProvider,
      Provider<LeaderboardRepository> leaderboardProvider,
      Provider<LeaderboardAnalyticsTracker> analyticsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.leaderboardProvider = leaderboardProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // Each call resolves all four providers again and builds a separate view model. If a provider
    // throws, no view model is made.
    return new LeaderboardViewModel(schedulerProvider.get(), repositoryProvider.get(), leaderboardProvider.get(), analyticsProvider.get());
  }

  public static LeaderboardViewModelFactory create(
      Provider<CompositeDisposable> schedulerProvider, Provider<CoursesUseCase> repositoryProvider,
      Provider<LeaderboardRepository> leaderboardProvider,
      Provider<LeaderboardAnalyticsTracker> analyticsProvider) {
    return new LeaderboardViewModelFactory(schedulerProvider, repositoryProvider, leaderboardProvider, analyticsProvider);
  }
}
