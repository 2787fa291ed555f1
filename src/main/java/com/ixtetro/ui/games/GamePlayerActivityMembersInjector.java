package com.ixtetro.ui.games;

import androidx.lifecycle.i0;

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
   * The i0.b_2 type is taken as it is and stored without being wrapped.
   */
  public static void injectViewModelFactory(GamePlayerActivity instance, i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
