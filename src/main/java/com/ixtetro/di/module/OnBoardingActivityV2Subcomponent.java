/*
 * Member injector for OnBoardingActivityV2, distinct from the OnboardingActivity injector; created
 * by the nested Builder.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.onboarding.OnBoardingActivityV2;

import dagger.android.AndroidInjector;

public interface OnBoardingActivityV2Subcomponent extends AndroidInjector<OnBoardingActivityV2> {
  interface Builder extends AndroidInjector.Factory<OnBoardingActivityV2> {}
}
