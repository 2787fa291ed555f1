/*
 * Builds MockTestPresenter instances on demand from three held providers: an analytics publisher,
 * mock-test analytics and a mock-test repository. The constructor and the static create method
 * only store the providers, so no dependency is resolved until get runs.
 */
package com.ixtetro.ui.mockTest;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.repository.MockTestRepository;
import com.ixtetro.ui.mockTest.analytics.MockTestAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockTestPresenterFactory implements Factory<MockTestPresenter> {
  private final Provider<AnalyticsPublisher> analyticsPublisher;

  private final Provider<MockTestAnalytics> mockTestAnalytics;

  private final Provider<MockTestRepository> mockTestRepository;

  public MockTestPresenterFactory(Provider<AnalyticsPublisher> analyticsPublisher,
      Provider<MockTestAnalytics> mockTestAnalytics,
      Provider<MockTestRepository> mockTestRepository) {
    this.analyticsPublisher = analyticsPublisher;
    this.mockTestAnalytics = mockTestAnalytics;
    this.mockTestRepository = mockTestRepository;
  }

  @Override
  public MockTestPresenter get() {
    // Each call resolves all three providers, left to right in constructor-argument order, and
    // returns a new presenter. The argument order must match MockTestPresenter's constructor.
    return new MockTestPresenter(analyticsPublisher.get(), mockTestAnalytics.get(), mockTestRepository.get());
  }

  public static MockTestPresenterFactory create(Provider<AnalyticsPublisher> analyticsPublisher,
      Provider<MockTestAnalytics> mockTestAnalytics,
      Provider<MockTestRepository> mockTestRepository) {
    return new MockTestPresenterFactory(analyticsPublisher, mockTestAnalytics, mockTestRepository);
  }
}
