package com.ixtetro.ui.cameraGuide.repository;

import com.ixtetro.analytics.AnalyticsPublisher;

import d.a.c_2;

/**
 * Builds a new CameraGuideRepository on every get call from the analytics publisher provider.
 */
public final class CameraGuideRepository_Factory implements c_2<CameraGuideRepository> {
  private final f.a.a<AnalyticsPublisher> analyticsPublisherProvider;

  public CameraGuideRepository_Factory(f.a.a<AnalyticsPublisher> analyticsPublisherProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public CameraGuideRepository get() {
    return new CameraGuideRepository(analyticsPublisherProvider.get());
  }

  public static CameraGuideRepository_Factory create(
      f.a.a<AnalyticsPublisher> analyticsPublisherProvider) {
    return new CameraGuideRepository_Factory(analyticsPublisherProvider);
  }
}
