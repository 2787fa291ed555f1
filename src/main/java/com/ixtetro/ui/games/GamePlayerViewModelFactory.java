/*
 * Dagger factory that builds a GamePlayerViewModel from three dependencies: a GamesEventManager, a
 * GamesRepository and a UserActivityRepository, each held behind its own Provider. The constructor
 * and create() only store the providers, and nothing is resolved until get() runs.
 */
package com.ixtetro.ui.games;

import com.ixtetro.data.repository.GamesRepository;
import com.ixtetro.data.repository.UserActivityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GamePlayerViewModelFactory implements Factory<GamePlayerViewModel> {
  private final Provider<GamesEventManager> gamesEventManagerProvider;

  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<UserActivityRepository> userActivityRepositoryProvider;

  public GamePlayerViewModelFactory(Provider<GamesEventManager> gamesEventManagerProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider) {
    this.gamesEventManagerProvider = gamesEventManagerProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.userActivityRepositoryProvider = userActivityRepositoryProvider;
  }

  @Override
  public GamePlayerViewModel get() {
    // Resolves the three providers left to right on each call and passes the results in that
    // order; if a provider throws, no view model is built.
    return new GamePlayerViewModel(gamesEventManagerProvider.get(), gamesRepositoryProvider.get(), userActivityRepositoryProvider.get());
  }

  public static GamePlayerViewModelFactory create(Provider<GamesEventManager> gamesEventManagerProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider) {
    return new GamePlayerViewModelFactory(gamesEventManagerProvider, gamesRepositoryProvider, userActivityRepositoryProvider);
  }
}
