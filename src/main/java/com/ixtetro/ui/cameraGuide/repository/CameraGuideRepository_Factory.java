/*
 * Creates a CameraGuideRepository around an AnalyticsPublisher taken from the provider at each
 * get() call. create is a static shorthand for the constructor and, like it, stores the provider
 * without reading it.
 */
package com.ixtetro.ui.cameraGuide.repository;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

public final class CameraGuideRepository_Factory implements Factory<CameraGuideRepository> {
  private final javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider;

  public CameraGuideRepository_Factory(javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public CameraGuideRepository get() {
    // Each call returns a new repository.
    return new CameraGuideRepository(analyticsPublisherProvider.get());
  }

  public static CameraGuideRepository_Factory create(
      javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    return new CameraGuideRepository_Factory(analyticsPublisherProvider);
  }
}
