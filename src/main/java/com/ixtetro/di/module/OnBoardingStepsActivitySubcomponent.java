/*
 * Member injector for OnBoardingStepsActivity, created for a given activity through the nested
 * Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.onboarding.OnBoardingStepsActivity;

import dagger.android.AndroidInjector;

public interface OnBoardingStepsActivitySubcomponent extends AndroidInjector<OnBoardingStepsActivity> {
  interface Builder extends AndroidInjector.Factory<OnBoardingStepsActivity> {}
}
