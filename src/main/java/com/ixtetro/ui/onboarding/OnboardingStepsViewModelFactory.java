/*
 * Assembles OnboardingStepsViewModel objects in two steps. First, nine dependencies go through the
 * constructor; then the analytics publisher is set on the finished instance through
 * OnboardingStepsInjector. The factory holds ten providers and resolves them only inside get, so
 * building the factory itself triggers no lookups. Each get call resolves every provider once and
 * returns a new view model.
 */
package com.ixtetro.ui.onboarding;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.DoubtFeedRepository;
import com.ixtetro.domain.onboarding.interactor.OnBoardingCompletionUseCase;
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase;
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase2;
import com.ixtetro.ui.onboarding.state.OnboardingStepsStateMapper;
import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnboardingStepsViewModelFactory implements Factory<OnboardingStepsViewModel> {
    /**
     * Providers are kept unresolved here, and each one is asked for a value once per get call.
     */
    private final Provider<OnBoardingCompletionUseCase> onBoardingCompletionUseCase;

    private final Provider<OnboardingStepsStateMapper> onboardingStepsStateMapper;

    private final Provider<OnboardingEventManager> onboardingEventManager;

    private final Provider<OnBoardingStatusUseCase2> onBoardingStatusUseCase2;

    private final Provider<AppPreferences> appPreferences;

    private final Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase;

    private final Provider<CompositeDisposable> compositeDisposable;

    private final Provider<Gson> gson;

    private final Provider<DoubtFeedRepository> doubtFeedRepository;

    /**
     * Not a constructor argument of the view model; its value is applied after construction by
     * field injection.
     */
    private final Provider<AnalyticsPublisher> analyticsPublisher;

    /**
     * All ten parameters have distinct Provider types, so passing two of them in swapped positions
     * fails to compile rather than miswiring the view model.
     */
    public OnboardingStepsViewModelFactory(
            Provider<OnBoardingCompletionUseCase> onBoardingCompletionUseCase,
            Provider<OnboardingStepsStateMapper> onboardingStepsStateMapper,
            Provider<OnboardingEventManager> onboardingEventManager,
            Provider<OnBoardingStatusUseCase2> onBoardingStatusUseCase2,
            Provider<AppPreferences> appPreferences,
            Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase,
            Provider<CompositeDisposable> compositeDisposable, Provider<Gson> gson,
            Provider<DoubtFeedRepository> doubtFeedRepository,
            Provider<AnalyticsPublisher> analyticsPublisher) {
        this.onBoardingCompletionUseCase = onBoardingCompletionUseCase;
        this.onboardingStepsStateMapper = onboardingStepsStateMapper;
        this.onboardingEventManager = onboardingEventManager;
        this.onBoardingStatusUseCase2 = onBoardingStatusUseCase2;
        this.appPreferences = appPreferences;
        this.onBoardingStatusUseCase = onBoardingStatusUseCase;
        this.compositeDisposable = compositeDisposable;
        this.gson = gson;
        this.doubtFeedRepository = doubtFeedRepository;
        this.analyticsPublisher = analyticsPublisher;
    }

    @Override
    public OnboardingStepsViewModel get() {
        // Constructor arguments follow the view model's parameter order. Java evaluates them left
        // to right, so the nine providers are resolved in that order.
        OnboardingStepsViewModel instance =
                new OnboardingStepsViewModel(onBoardingCompletionUseCase.get(), onboardingStepsStateMapper.get(), onboardingEventManager.get(), onBoardingStatusUseCase2.get(), appPreferences.get(), onBoardingStatusUseCase.get(), compositeDisposable.get(), gson.get(), doubtFeedRepository.get());
        // Field injection has to follow construction because it needs the instance. Code run by
        // the view model's constructor therefore cannot use the publisher injected here.
        OnboardingStepsInjector.injectAnalyticsPublisher(instance, analyticsPublisher.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor; it takes the same ten providers in the same order.
     */
    public static OnboardingStepsViewModelFactory create(
            Provider<OnBoardingCompletionUseCase> onBoardingCompletionUseCase,
            Provider<OnboardingStepsStateMapper> onboardingStepsStateMapper,
            Provider<OnboardingEventManager> onboardingEventManager,
            Provider<OnBoardingStatusUseCase2> onBoardingStatusUseCase2,
            Provider<AppPreferences> appPreferences,
            Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase,
            Provider<CompositeDisposable> compositeDisposable, Provider<Gson> gson,
            Provider<DoubtFeedRepository> doubtFeedRepository,
            Provider<AnalyticsPublisher> analyticsPublisher) {
        return new OnboardingStepsViewModelFactory(onBoardingCompletionUseCase, onboardingStepsStateMapper, onboardingEventManager, onBoardingStatusUseCase2, appPreferences, onBoardingStatusUseCase, compositeDisposable, gson, doubtFeedRepository, analyticsPublisher);
    }
}
