/*
 * Dagger factory for SettingEventManager. Each get() fetches an AnalyticsPublisher from the stored
 * provider and wraps it in a new SettingEventManager, caching nothing between calls.
 */
package com.ixtetro.di.analytics;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsSenderFactory implements Factory<SettingEventManager> {
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  public AnalyticsSenderFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public SettingEventManager get() {
    return new SettingEventManager(analyticsPublisherProvider.get());
  }

  /**
   * Allocates a new factory on every call, bound to the given provider.
   */
  public static AnalyticsSenderFactory create(
      Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    return new AnalyticsSenderFactory(analyticsPublisherProvider);
  }
}
