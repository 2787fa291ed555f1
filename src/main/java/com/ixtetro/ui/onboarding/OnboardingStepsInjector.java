/*
 * Sets the analyticsPublisher field of an already constructed OnboardingStepsViewModel;
 * OnboardingStepsViewModelFactory.get calls it right after construction.
 */
package com.ixtetro.ui.onboarding;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class OnboardingStepsInjector {
    public static void injectAnalyticsPublisher(OnboardingStepsViewModel instance,
            AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }
}
