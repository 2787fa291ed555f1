/*
 * Produces MockTestAnalytics objects. Each get asks the held provider for an AnalyticsPublisher
 * and wraps it in a new MockTestAnalytics, so the analytics helper reports through whatever
 * publisher the graph binds.
 */
package com.ixtetro.ui.mockTest.analytics;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyllabusViewModelFactory implements Factory<MockTestAnalytics> {
  private final Provider<AnalyticsPublisher> analyticsPublisher;

  public SyllabusViewModelFactory(Provider<AnalyticsPublisher> analyticsPublisher) {
    this.analyticsPublisher = analyticsPublisher;
  }

  @Override
  public MockTestAnalytics get() {
    return new MockTestAnalytics(analyticsPublisher.get());
  }

  public static SyllabusViewModelFactory create(Provider<AnalyticsPublisher> analyticsPublisher) {
    return new SyllabusViewModelFactory(analyticsPublisher);
  }
}
