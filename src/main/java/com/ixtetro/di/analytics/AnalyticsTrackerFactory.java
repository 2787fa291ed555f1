/*
 * Dagger factory for ProfileAnalytics. Each get() takes one AnalyticsPublisher from the stored
 * provider and hands it to a new ProfileAnalytics, so nothing is kept between calls.
 */
package com.ixtetro.di.analytics;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<ProfileAnalytics> {
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  public AnalyticsTrackerFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public ProfileAnalytics get() {
    return new ProfileAnalytics(analyticsPublisherProvider.get());
  }

  /**
   * Returns a fresh factory tied to this provider rather than a shared instance.
   */
  public static AnalyticsTrackerFactory create(
      Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    return new AnalyticsTrackerFactory(analyticsPublisherProvider);
  }
}
