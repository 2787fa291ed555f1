package com.ixtetro.ui.games;

import androidx.lifecycle.ViewModelProvider;

/**
 * Field setters for DnGamesActivity.
 */
public final class DnGamesActivityMembersInjector {
  /**
   * The method name says view model, but it assigns the gamesEventManager field.
   */
  public static void injectGamesViewModel(DnGamesActivity instance, GamesEventManager gamesEventManager) {
    instance.gamesEventManager = gamesEventManager;
  }

  public static void injectViewModelFactory(DnGamesActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
