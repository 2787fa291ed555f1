/*
 * Dependency-free Dagger factory for OnBoardingEntityMapper. getInstance always returns the same
 * factory, but each get() constructs a fresh mapper, so no mapper is shared through it.
 */
package com.ixtetro.ui.onboarding.state;

import dagger.internal.Factory;

public final class OnboardingStateFactory implements Factory<OnBoardingEntityMapper> {
  public OnboardingStateFactory() {
  }

  @Override
  public OnBoardingEntityMapper get() {
    return new OnBoardingEntityMapper();
  }

  private static final OnboardingStateFactory INSTANCE = new OnboardingStateFactory();

  public static OnboardingStateFactory getInstance() {
    return INSTANCE;
  }
}
