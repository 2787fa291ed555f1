/*
 * Supplies CameraViewState objects to the dependency graph. The constructor or create only stores
 * the AnalyticsPublisher provider, and each get call asks that provider for a publisher and passes
 * it into a new CameraViewState.
 */
package com.ixtetro.ui.main.repository;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<CameraViewState> {
  private final Provider<AnalyticsPublisher> analyticsPublisher;

  public RepositoryFactory(Provider<AnalyticsPublisher> analyticsPublisher) {
    this.analyticsPublisher = analyticsPublisher;
  }

  @Override
  public CameraViewState get() {
    return new CameraViewState(analyticsPublisher.get());
  }

  public static RepositoryFactory create(Provider<AnalyticsPublisher> analyticsPublisher) {
    return new RepositoryFactory(analyticsPublisher);
  }
}
