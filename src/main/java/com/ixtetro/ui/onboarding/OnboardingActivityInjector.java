/*
 * Stores the given dispatching android injector in an OnboardingActivity's
 * dispatchingAndroidInjector field, replacing any earlier value.
 */
package com.ixtetro.ui.onboarding;

import dagger.android.DispatchingAndroidInjector;

public final class OnboardingActivityInjector {
    public static void injectAndroidInjector(OnboardingActivity instance,
            DispatchingAndroidInjector<Object> androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }
}
