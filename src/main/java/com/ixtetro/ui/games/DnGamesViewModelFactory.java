/*
 * Dagger factory that produces a GamesEventManager, not a view model, from an AnalyticsPublisher
 * provider.
 */
package com.ixtetro.ui.games;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DnGamesViewModelFactory implements Factory<GamesEventManager> {
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  public DnGamesViewModelFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public GamesEventManager get() {
    // Each call builds a new GamesEventManager and asks the provider for the publisher at that
    // moment.
    return new GamesEventManager(analyticsPublisherProvider.get());
  }

  public static DnGamesViewModelFactory create(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    return new DnGamesViewModelFactory(analyticsPublisherProvider);
  }
}
