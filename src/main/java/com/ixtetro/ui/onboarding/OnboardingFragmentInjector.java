/*
 * Static setters targeting a VerifyOtpFragment. They put an analytics publisher and a view-model
 * factory directly into the fragment's fields, with no null check.
 */
package com.ixtetro.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class OnboardingFragmentInjector {
    public static void injectAnalyticsPublisher(VerifyOtpFragment instance,
            AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(VerifyOtpFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
