/*
 * Sets a StepViewHolder's analyticsPublisher field by direct assignment, with no checks.
 */
package com.ixtetro.ui.onboarding.holder;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class OnboardingActivityInjector {
  public static void injectRepository(StepViewHolder instance, AnalyticsPublisher repository) {
    instance.analyticsPublisher = repository;
  }
}
