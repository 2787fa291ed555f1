/*
 * Injector subcomponent whose target is VerifyOtpFragment, filling that fragment's injected
 * members.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.onboarding.VerifyOtpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OnboardingScreenSubcomponent extends AndroidInjector<VerifyOtpFragment> {
    /**
     * create takes a VerifyOtpFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyOtpFragment> {
    }
}
