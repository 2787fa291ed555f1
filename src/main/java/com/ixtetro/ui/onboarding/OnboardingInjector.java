/*
 * Assigns the given view-model factory to a MobileVerifyFragment's viewModelFactory field as
 * passed.
 */
package com.ixtetro.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

public final class OnboardingInjector {
    public static void injectViewModelFactory(MobileVerifyFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
