/*
 * Builds OnboardingPresenter instances from an Application and an OnboardingEventManager. Both are
 * resolved from the held providers only when get is called; the constructor and create just store
 * them.
 */
package com.ixtetro.ui.onboarding;

import android.app.Application;

import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenterFactoryB implements Factory<OnboardingPresenter> {
    private final Provider<Application> application;

    private final Provider<OnboardingEventManager> eventManager;

    public OnboardingPresenterFactoryB(Provider<Application> application,
            Provider<OnboardingEventManager> eventManager) {
        this.application = application;
        this.eventManager = eventManager;
    }

    @Override
    public OnboardingPresenter get() {
        // The argument order, application then event manager, matches the OnboardingPresenter
        // constructor, and every call returns a new presenter.
        return new OnboardingPresenter(application.get(), eventManager.get());
    }

    public static OnboardingPresenterFactoryB create(Provider<Application> application,
            Provider<OnboardingEventManager> eventManager) {
        return new OnboardingPresenterFactoryB(application, eventManager);
    }
}
