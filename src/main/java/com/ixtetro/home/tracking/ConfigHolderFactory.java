/*
 * Builds a new HomeEventTracker on each get() call around the AnalyticsPublisher the provider
 * returns.
 */
package com.ixtetro.home.tracking;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigHolderFactory implements Factory<HomeEventTracker> {
  private final Provider<AnalyticsPublisher> provider;

  public ConfigHolderFactory(Provider<AnalyticsPublisher> provider) {
    this.provider = provider;
  }

  public static ConfigHolderFactory create(Provider<AnalyticsPublisher> provider) {
    return new ConfigHolderFactory(provider);
  }

  @Override
  public HomeEventTracker get() {
    // Unlike the module-backed factories, no null check runs here, since a constructor call cannot
    // yield null.
    return new HomeEventTracker(provider.get());
  }
}
