/*
 * Dagger factory that builds SplashViewModel from fourteen providers. They cover the application,
 * splash and onboarding-status use cases, preferences, a CompositeDisposable, analytics, network
 * utility, login timer, user-activity and doubt-feed repositories, the app version string and
 * Gson. The constructor and create() only capture these providers. Nothing is resolved until
 * get(), which resolves all of them and passes the results to a new SplashViewModel, so each call
 * returns a separate view model.
 */
package com.ixtetro.ui.splash;

import android.app.Application;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.common.AdvertisingIdProvider;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.DoubtFeedRepository;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.domain.factory.secondary.OnBoardingStatusUseCase;
import com.ixtetro.domain.factory.secondary.SplashDataUseCase;
import com.ixtetro.domain.login.interactor.GetLoginTimerUseCase;
import com.ixtetro.domain.microconceptdata.MicroConceptDataSource;
import com.ixtetro.utils.NetworkUtil;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() relies only on constructor argument order, which must follow the SplashViewModel
 * parameter list.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<Application> application;

  private final Provider<SplashDataUseCase> splashDataUseCase;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<MicroConceptDataSource> microConceptDataSource;

  private final Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase;

  private final Provider<AppPreferences> userPreference;

  /**
   * Resolved again on every get(), so each view model receives whatever CompositeDisposable the
   * provider returns at that moment.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;

  private final Provider<AnalyticsPublisher> analyticsPublisher;

  private final Provider<NetworkUtil> networkUtil;

  private final Provider<GetLoginTimerUseCase> getLoginTimerUseCase;

  private final Provider<UserActivityRepository> userActivityRepository;

  /**
   * A Provider<String> has no type that sets it apart from other strings. If two String providers
   * were swapped in the constructor or in create(), the code would still compile and the wrong
   * value would reach the view model.
   */
  private final Provider<String> appVersion;

  private final Provider<Gson> gson;

  private final Provider<DoubtFeedRepository> doubtFeedRepository;

  /**
   * Stores all fourteen providers without calling any of them, so building the factory creates
   * none of the view model's dependencies.
   */
  public SplashViewModelFactory(Provider<Application> application,
      Provider<SplashDataUseCase> splashDataUseCase,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<MicroConceptDataSource> microConceptDataSource,
      Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase,
      Provider<AppPreferences> userPreference,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable, Provider<AnalyticsPublisher> analyticsPublisher,
      Provider<NetworkUtil> networkUtil, Provider<GetLoginTimerUseCase> getLoginTimerUseCase,
      Provider<UserActivityRepository> userActivityRepository, Provider<String> appVersion, Provider<Gson> gson,
      Provider<DoubtFeedRepository> doubtFeedRepository) {
    this.application = application;
    this.splashDataUseCase = splashDataUseCase;
    this.advertisingIdProvider = advertisingIdProvider;
    this.microConceptDataSource = microConceptDataSource;
    this.onBoardingStatusUseCase = onBoardingStatusUseCase;
    this.userPreference = userPreference;
    this.compositeDisposable = compositeDisposable;
    this.analyticsPublisher = analyticsPublisher;
    this.networkUtil = networkUtil;
    this.getLoginTimerUseCase = getLoginTimerUseCase;
    this.userActivityRepository = userActivityRepository;
    this.appVersion = appVersion;
    this.gson = gson;
    this.doubtFeedRepository = doubtFeedRepository;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates these arguments left to right. If a provider throws, the providers after it
    // are never called and no view model is built. For example, a failure in networkUtil leaves
    // getLoginTimerUseCase through doubtFeedRepository untouched.
    return new SplashViewModel(application.get(), splashDataUseCase.get(), advertisingIdProvider.get(), microConceptDataSource.get(), onBoardingStatusUseCase.get(), userPreference.get(), compositeDisposable.get(), analyticsPublisher.get(), networkUtil.get(), getLoginTimerUseCase.get(), userActivityRepository.get(), appVersion.get(), gson.get(), doubtFeedRepository.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order.
   */
  public static SplashViewModelFactory create(Provider<Application> application,
      Provider<SplashDataUseCase> splashDataUseCase,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<MicroConceptDataSource> microConceptDataSource,
      Provider<OnBoardingStatusUseCase> onBoardingStatusUseCase,
      Provider<AppPreferences> userPreference,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable, Provider<AnalyticsPublisher> analyticsPublisher,
      Provider<NetworkUtil> networkUtil, Provider<GetLoginTimerUseCase> getLoginTimerUseCase,
      Provider<UserActivityRepository> userActivityRepository, Provider<String> appVersion, Provider<Gson> gson,
      Provider<DoubtFeedRepository> doubtFeedRepository) {
    return new SplashViewModelFactory(application, splashDataUseCase, advertisingIdProvider, microConceptDataSource, onBoardingStatusUseCase, userPreference, compositeDisposable, analyticsPublisher, networkUtil, getLoginTimerUseCase, userActivityRepository, appVersion, gson, doubtFeedRepository);
  }
}
