/*
 * Dagger factory that wraps an AnalyticsPublisher in a new OnboardingEventManager.
 */
package com.ixtetro.ui.onboarding.viewmodel;

import dagger.internal.Factory;

import com.ixtetro.analytics.AnalyticsPublisher;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory<OnboardingEventManager> {
  private final Provider<AnalyticsPublisher> repository;

  public OnboardingViewModelFactory(Provider<AnalyticsPublisher> repository) {
    this.repository = repository;
  }

  @Override
  public OnboardingEventManager get() {
    // The publisher is taken from the provider on each call. Whether callers share one publisher
    // depends on how the provider is bound.
    return new OnboardingEventManager(repository.get());
  }

  public static OnboardingViewModelFactory create(Provider<AnalyticsPublisher> repository) {
    return new OnboardingViewModelFactory(repository);
  }
}
