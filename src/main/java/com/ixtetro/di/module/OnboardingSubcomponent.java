/*
 * Declares the Dagger Android injector for OnboardingFragment, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.onboarding.OnboardingFragment;

public abstract interface OnboardingSubcomponent extends dagger.android.AndroidInjector<OnboardingFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<OnboardingFragment> {
   }
}
