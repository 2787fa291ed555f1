package com.ixtetro.ui.games;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The class name says view model, yet it produces a GamesEventManager. Every get() call creates a
 * new manager from the current publisher.
 */
public final class DnGamesViewModelFactory implements Factory<GamesEventManager> {
  private final Provider<AnalyticsPublisher> repositoryProvider;

  public DnGamesViewModelFactory(Provider<AnalyticsPublisher> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GamesEventManager get() {
    return new GamesEventManager(repositoryProvider.get());
  }

  public static DnGamesViewModelFactory create(Provider<AnalyticsPublisher> repositoryProvider) {
    return new DnGamesViewModelFactory(repositoryProvider);
  }
}
