/*
 * Produces OnboardingSessionViewModel instances from four held providers: the application, the
 * event manager, a session id string and app preferences. The constructor and create only store
 * the providers, which are resolved inside get.
 */
package com.ixtetro.ui.onboarding;

import android.app.Application;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory<OnboardingSessionViewModel> {
    private final Provider<Application> application;

    private final Provider<OnboardingEventManager> eventManager;

    /**
     * Provider of the session id that is passed to the view model as its third argument; it is
     * read anew on each get.
     */
    private final Provider<String> sessionId;

    private final Provider<AppPreferences> appPreferences;

    public OnboardingViewModelFactory(Provider<Application> application,
            Provider<OnboardingEventManager> eventManager, Provider<String> sessionId,
            Provider<AppPreferences> appPreferences) {
        this.application = application;
        this.eventManager = eventManager;
        this.sessionId = sessionId;
        this.appPreferences = appPreferences;
    }

    @Override
    public OnboardingSessionViewModel get() {
        // Each call builds a fresh view model. The argument order (application, event manager,
        // session id, preferences) must match the OnboardingSessionViewModel constructor, and the
        // arguments are resolved left to right.
        return new OnboardingSessionViewModel(application.get(), eventManager.get(), sessionId.get(), appPreferences.get());
    }

    public static OnboardingViewModelFactory create(Provider<Application> application,
            Provider<OnboardingEventManager> eventManager, Provider<String> sessionId,
            Provider<AppPreferences> appPreferences) {
        return new OnboardingViewModelFactory(application, eventManager, sessionId, appPreferences);
    }
}
