/*
 * Member injector for OnboardingActivity (lowercase b), created through its nested Builder
 * factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
  interface Builder extends AndroidInjector.Factory<OnboardingActivity> {}
}
