/*
 * Static helpers that store a GamesEventManager and a ViewModelProvider.Factory into
 * DnGamesActivity fields; each assignment is independent and unchecked for null.
 */
package com.ixtetro.ui.games;

import androidx.lifecycle.ViewModelProvider;

public final class DnGamesActivityMembersInjector {
  public static void injectGamesEventManager(DnGamesActivity instance, GamesEventManager gamesEventManager) {
    instance.gamesEventManager = gamesEventManager;
  }

  public static void injectViewModelFactory(DnGamesActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
