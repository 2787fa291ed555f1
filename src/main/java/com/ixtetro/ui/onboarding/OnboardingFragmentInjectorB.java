/*
 * Writes the given ViewModelProvider.Factory into an OnboardingFragment's viewModelFactory field,
 * with no null check.
 */
package com.ixtetro.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

public final class OnboardingFragmentInjectorB {
    public static void injectViewModelFactory(OnboardingFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
