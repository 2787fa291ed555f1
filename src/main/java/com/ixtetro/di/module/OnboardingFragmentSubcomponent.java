/*
 * Declares the Dagger AndroidInjector for OnboardingFragment, with a nested Factory creating one
 * per fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.onboarding.OnboardingFragment;
import dagger.android.AndroidInjector;

public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {

  interface Factory extends AndroidInjector.Factory<OnboardingFragment> {

  }
}
