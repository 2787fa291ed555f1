/*
 * Dagger factory with no dependencies, shared through one static instance that getInstance
 * returns.
 */
package com.ixtetro.ui.onboarding.state;

import dagger.internal.Factory;

public final class OnboardingHelperFactory implements Factory<OnboardingHelper> {
  @Override
  public OnboardingHelper get() {
    // Every call builds a separate OnboardingHelper, even though the factory itself is shared.
    return new OnboardingHelper();
  }

  private static final OnboardingHelperFactory INSTANCE = new OnboardingHelperFactory();

  public static OnboardingHelperFactory getInstance() {
    return INSTANCE;
  }
}
