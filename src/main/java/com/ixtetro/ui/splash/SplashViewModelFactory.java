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
 * Field names do not match their types; get() relies only on constructor argument order, which
 * must follow the SplashViewModel parameter list.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<Application> application;

  private final Provider<SplashDataUseCase> userRepository;

  private final Provider<AdvertisingIdProvider> appPreferences;

  private final Provider<MicroConceptDataSource> analyticsTracker;

  private final Provider<OnBoardingStatusUseCase> authRepository;

  private final Provider<AppPreferences> detailsStorage;

  private final Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler;

  private final Provider<AnalyticsPublisher> repository;

  private final Provider<NetworkUtil> utils;

  private final Provider<GetLoginTimerUseCase> loginInteractor;

  private final Provider<UserActivityRepository> userInteractor;

  /**
   * A plain String provider; the qualifier that selects it is applied where this factory is built.
   */
  private final Provider<String> token;

  private final Provider<Gson> gson;

  private final Provider<DoubtFeedRepository> settingsRepository;

  /**
   * Parameters are stored one for one in declaration order; swapping two of the same type would
   * compile and silently mix values.
   */
  public SplashViewModelFactory(Provider<Application> application,
      Provider<SplashDataUseCase> userRepository,
      Provider<AdvertisingIdProvider> appPreferences,
      Provider<MicroConceptDataSource> analyticsTracker,
      Provider<OnBoardingStatusUseCase> authRepository,
      Provider<AppPreferences> detailsStorage,
      Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler, Provider<AnalyticsPublisher> repository,
      Provider<NetworkUtil> utils, Provider<GetLoginTimerUseCase> loginInteractor,
      Provider<UserActivityRepository> userInteractor, Provider<String> token, Provider<Gson> gson,
      Provider<DoubtFeedRepository> settingsRepository) {
    this.application = application;
    this.userRepository = userRepository;
    this.appPreferences = appPreferences;
    this.analyticsTracker = analyticsTracker;
    this.authRepository = authRepository;
    this.detailsStorage = detailsStorage;
    this.rxScheduler = rxScheduler;
    this.repository = repository;
    this.utils = utils;
    this.loginInteractor = loginInteractor;
    this.userInteractor = userInteractor;
    this.token = token;
    this.gson = gson;
    this.settingsRepository = settingsRepository;
  }

  @Override
  public SplashViewModel get() {
    // Every provider is resolved on each call, in this fixed order, so a failing provider stops
    // construction before later ones are queried.
    return new SplashViewModel(application.get(), userRepository.get(), appPreferences.get(), analyticsTracker.get(), authRepository.get(), detailsStorage.get(), rxScheduler.get(), repository.get(), utils.get(), loginInteractor.get(), userInteractor.get(), token.get(), gson.get(), settingsRepository.get());
  }

  /**
   * Argument order must match the constructor exactly; only the types are checked, not the
   * meanings.
   */
  public static SplashViewModelFactory create(Provider<Application> application,
      Provider<SplashDataUseCase> userRepository,
      Provider<AdvertisingIdProvider> appPreferences,
      Provider<MicroConceptDataSource> analyticsTracker,
      Provider<OnBoardingStatusUseCase> authRepository,
      Provider<AppPreferences> detailsStorage,
      Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler, Provider<AnalyticsPublisher> repository,
      Provider<NetworkUtil> utils, Provider<GetLoginTimerUseCase> loginInteractor,
      Provider<UserActivityRepository> userInteractor, Provider<String> token, Provider<Gson> gson,
      Provider<DoubtFeedRepository> settingsRepository) {
    return new SplashViewModelFactory(application, userRepository, appPreferences, analyticsTracker, authRepository, detailsStorage, rxScheduler, repository, utils, loginInteractor, userInteractor, token, gson, settingsRepository);
  }
}
