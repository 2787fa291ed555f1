/*
 * Builds VerifyOtpViewModel instances from an Application and an OnboardingEventManager. Both are
 * resolved from held providers each time get is called, and construction or create only stores the
 * providers.
 */
package com.ixtetro.ui.onboarding;

import android.app.Application;

import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<VerifyOtpViewModel> {
    private final Provider<Application> application;

    private final Provider<OnboardingEventManager> eventManager;

    public OnboardingPresenterFactory(Provider<Application> application,
            Provider<OnboardingEventManager> eventManager) {
        this.application = application;
        this.eventManager = eventManager;
    }

    @Override
    public VerifyOtpViewModel get() {
        // The application comes first and the event manager second, matching the
        // VerifyOtpViewModel constructor; a fresh view model is returned on every call.
        return new VerifyOtpViewModel(application.get(), eventManager.get());
    }

    public static OnboardingPresenterFactory create(Provider<Application> application,
            Provider<OnboardingEventManager> eventManager) {
        return new OnboardingPresenterFactory(application, eventManager);
    }
}
