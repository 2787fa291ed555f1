/*
 * Sets the analyticsPublisher field of an existing OnBoardingViewModel;
 * OnboardingViewModelFactoryB.get calls it right after construction.
 */
package com.ixtetro.ui.onboarding;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class OnboardingViewModelInjector {
    public static void injectAnalyticsPublisher(OnBoardingViewModel instance,
            AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }
}
