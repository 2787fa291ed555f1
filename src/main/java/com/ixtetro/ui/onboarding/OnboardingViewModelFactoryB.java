/*
 * Creates OnBoardingViewModel objects. Seven providers feed the constructor, and an eighth
 * supplies an analytics publisher that OnboardingViewModelInjector writes into the new instance
 * afterwards. The constructor and create store the providers untouched, and they are resolved only
 * when get runs, once each per call.
 */
package com.ixtetro.ui.onboarding;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.domain.onboarding.interactor.GetOnBoardingUseCase;
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase;
import com.ixtetro.domain.onboarding.interactor.OnBoardingTrackingUseCase;
import com.ixtetro.ui.onboarding.state.OnBoardingEntityMapper;
import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnboardingViewModelFactoryB implements Factory<OnBoardingViewModel> {
    private final Provider<GetOnBoardingUseCase> getOnBoardingUseCase;

    private final Provider<OnBoardingTrackingUseCase> onBoardingTrackingUseCase;

    private final Provider<OnBoardingEntityMapper> onBoardingEntityMapper;

    private final Provider<OnboardingEventManager> onboardingEventManager;

    private final Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase;

    private final Provider<AppPreferences> appPreferences;

    /**
     * CompositeDisposable handed to the view model as its last constructor argument.
     */
    private final Provider<CompositeDisposable> compositeDisposable;

    /**
     * Used only after construction, for field injection, and never as a constructor argument.
     */
    private final Provider<AnalyticsPublisher> analyticsPublisher;

    /**
     * Each parameter has a distinct Provider type, so mixing up two arguments is caught at compile
     * time.
     */
    public OnboardingViewModelFactoryB(Provider<GetOnBoardingUseCase> getOnBoardingUseCase,
            Provider<OnBoardingTrackingUseCase> onBoardingTrackingUseCase,
            Provider<OnBoardingEntityMapper> onBoardingEntityMapper,
            Provider<OnboardingEventManager> onboardingEventManager,
            Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase,
            Provider<AppPreferences> appPreferences, Provider<CompositeDisposable> compositeDisposable,
            Provider<AnalyticsPublisher> analyticsPublisher) {
        this.getOnBoardingUseCase = getOnBoardingUseCase;
        this.onBoardingTrackingUseCase = onBoardingTrackingUseCase;
        this.onBoardingEntityMapper = onBoardingEntityMapper;
        this.onboardingEventManager = onboardingEventManager;
        this.onBoardingStatusUseCase = onBoardingStatusUseCase;
        this.appPreferences = appPreferences;
        this.compositeDisposable = compositeDisposable;
        this.analyticsPublisher = analyticsPublisher;
    }

    @Override
    public OnBoardingViewModel get() {
        // The seven constructor providers are resolved left to right, matching the
        // OnBoardingViewModel parameter order, and a new view model is returned on every call.
        OnBoardingViewModel instance =
                new OnBoardingViewModel(getOnBoardingUseCase.get(), onBoardingTrackingUseCase.get(), onBoardingEntityMapper.get(), onboardingEventManager.get(), onBoardingStatusUseCase.get(), appPreferences.get(), compositeDisposable.get());
        // Runs after construction because it writes into the instance, so the view model's
        // constructor cannot see the injected publisher.
        OnboardingViewModelInjector.injectAnalyticsPublisher(instance, analyticsPublisher.get());
        return instance;
    }

    /**
     * Static shortcut equal to calling the constructor with the same eight providers in the same
     * order.
     */
    public static OnboardingViewModelFactoryB create(
            Provider<GetOnBoardingUseCase> getOnBoardingUseCase,
            Provider<OnBoardingTrackingUseCase> onBoardingTrackingUseCase,
            Provider<OnBoardingEntityMapper> onBoardingEntityMapper,
            Provider<OnboardingEventManager> onboardingEventManager,
            Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase,
            Provider<AppPreferences> appPreferences, Provider<CompositeDisposable> compositeDisposable,
            Provider<AnalyticsPublisher> analyticsPublisher) {
        return new OnboardingViewModelFactoryB(getOnBoardingUseCase, onBoardingTrackingUseCase, onBoardingEntityMapper, onboardingEventManager, onBoardingStatusUseCase, appPreferences, compositeDisposable, analyticsPublisher);
    }
}
