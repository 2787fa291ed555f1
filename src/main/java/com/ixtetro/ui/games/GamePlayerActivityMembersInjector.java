package com.ixtetro.ui.games;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.repository.GamesRepository;

/**
 * Field setters for GamePlayerActivity. Each one assigns a single field directly.
 */
public final class GamePlayerActivityMembersInjector {
  public static void injectGamesRepository(GamePlayerActivity instance,
      GamesRepository gamesRepository) {
    instance.gamesRepository = gamesRepository;
  }

  /**
   * The ViewModelProvider.Factory type is taken as it is and stored without being wrapped.
   */
  public static void injectViewModelFactory(GamePlayerActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
