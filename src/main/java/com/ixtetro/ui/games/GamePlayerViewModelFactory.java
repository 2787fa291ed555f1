package com.ixtetro.ui.games;

import com.ixtetro.data.repository.GamesRepository;
import com.ixtetro.data.repository.UserActivityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GamePlayerViewModel. The order of the constructor arguments must match the
 * GamePlayerViewModel constructor: event manager, games repository, then user activity repository.
 */
public final class GamePlayerViewModelFactory implements Factory<GamePlayerViewModel> {
  /**
   * Despite the name, this provides a GamesEventManager and not a view model.
   */
  private final Provider<GamesEventManager> viewModelProvider;

  private final Provider<GamesRepository> gamesRepositoryProvider;

  /**
   * Despite the name, this provides a UserActivityRepository.
   */
  private final Provider<UserActivityRepository> preferencesProvider;

  public GamePlayerViewModelFactory(Provider<GamesEventManager> viewModelProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<UserActivityRepository> preferencesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GamePlayerViewModel get() {
    // All three providers are asked again on each call, so no instance is cached here.
    return new GamePlayerViewModel(viewModelProvider.get(), gamesRepositoryProvider.get(), preferencesProvider.get());
  }

  public static GamePlayerViewModelFactory create(Provider<GamesEventManager> viewModelProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<UserActivityRepository> preferencesProvider) {
    return new GamePlayerViewModelFactory(viewModelProvider, gamesRepositoryProvider, preferencesProvider);
  }
}
