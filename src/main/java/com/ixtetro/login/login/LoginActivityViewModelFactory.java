/*
 * Builds LoginViewModel objects from 22 Providers held by a dagger Factory. The constructor, or
 * the static create(), only captures the Providers. Each get() then pulls one value from every
 * Provider, passes 21 of them to the LoginViewModel constructor, and writes the 22nd, an
 * AnalyticsPublisher, into the finished view model through LoginActivityPreferenceInjector.
 * Nothing is cached here, so whether two view models share collaborators depends only on how each
 * Provider scopes its values.
 */
package com.ixtetro.login.login;

import com.ralrelor.analytics.AnalyticsDispatcher;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.DoubtFeedRepository;
import com.ixtetro.data.repository.OtpRepository;
import com.ixtetro.domain.factory.secondary.SplashDataUseCase;
import com.ixtetro.domain.login.interactor.ChangeLoginPinUseCase;
import com.ixtetro.domain.login.interactor.ClearLoginInteractor;
import com.ixtetro.domain.login.interactor.FetchLoginDataUseCase;
import com.ixtetro.domain.login.interactor.FirebaseLoginVerifyUseCase;
import com.ixtetro.domain.login.interactor.GetOnBoardingStatusUseCase;
import com.ixtetro.domain.login.interactor.GetOtpInteractor;
import com.ixtetro.domain.login.interactor.LoginRepositoryUseCase;
import com.ixtetro.domain.login.interactor.LoginVerifyUseCase;
import com.ixtetro.domain.login.interactor.TrueCallerLoginVerifyUseCase;
import com.ixtetro.domain.login.interactor.UpdateUserDataUseCase;
import com.ixtetro.domain.login.interactor.WhatsAppLoginVerifyUseCase;
import com.ixtetro.login.analytics.LoginAnalytics;
import com.ixtetro.device.PackageInstallChecker;
import com.ixtetro.utils.NetworkUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class LoginActivityViewModelFactory implements Factory<LoginViewModel> {
  /**
   * The fields follow the same order as the constructor parameters and the LoginViewModel
   * arguments in get(). Arguments are matched by position, so a reorder must be made in all three
   * places together.
   */
  private final Provider<CompositeDisposable> schedulerProvider;

  private final Provider<GetOtpInteractor> getLoginUseCase;

  private final Provider<LoginVerifyUseCase> loginVerifyUseCase;

  private final Provider<UpdateUserDataUseCase> updateUserDataUseCase;

  private final Provider<GetOnBoardingStatusUseCase> userUseCase;

  private final Provider<ClearLoginInteractor> loginStateUseCase;

  private final Provider<LoginRepositoryUseCase> loginInteractor;

  private final Provider<FetchLoginDataUseCase> loginTrackerUseCase;

  private final Provider<LoginAnalytics> resourceProvider;

  /**
   * This field holds the AnalyticsDispatcher Provider, which is a constructor argument, while the
   * AnalyticsPublisher lives in preferenceManager and is injected after construction.
   */
  private final Provider<AnalyticsDispatcher> analyticsPublisher;

  private final Provider<NetworkUtil> utilsHelper;

  private final Provider<FirebaseLoginVerifyUseCase> firebaseLoginVerifyUseCase;

  private final Provider<AppPreferences> userPreferences;

  private final Provider<SplashDataUseCase> authRepository;

  private final Provider<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase;

  private final Provider<PackageInstallChecker> appSettings;

  private final Provider<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase;

  private final Provider<ChangeLoginPinUseCase> changeLoginPinUseCase;

  private final Provider<OtpRepository> repository;

  private final Provider<Gson> gson;

  private final Provider<DoubtFeedRepository> dataSource;

  /**
   * This Provider is kept apart from the 21 constructor inputs. get() reads it last and passes its
   * value to LoginActivityPreferenceInjector, which overwrites the view model's analyticsPublisher
   * field.
   */
  private final Provider<AnalyticsPublisher> preferenceManager;

  /**
   * The constructor only stores references and calls no Provider, so no dependency is created
   * until get() runs. A null Provider would only show up as a NullPointerException there.
   */
  public LoginActivityViewModelFactory(Provider<CompositeDisposable> schedulerProvider,
      Provider<GetOtpInteractor> getLoginUseCase, Provider<LoginVerifyUseCase> loginVerifyUseCase,
      Provider<UpdateUserDataUseCase> updateUserDataUseCase,
      Provider<GetOnBoardingStatusUseCase> userUseCase,
      Provider<ClearLoginInteractor> loginStateUseCase, Provider<LoginRepositoryUseCase> loginInteractor,
      Provider<FetchLoginDataUseCase> loginTrackerUseCase,
      Provider<LoginAnalytics> resourceProvider, Provider<AnalyticsDispatcher> analyticsPublisher,
      Provider<NetworkUtil> utilsHelper,
      Provider<FirebaseLoginVerifyUseCase> firebaseLoginVerifyUseCase,
      Provider<AppPreferences> userPreferences, Provider<SplashDataUseCase> authRepository,
      Provider<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase,
      Provider<PackageInstallChecker> appSettings,
      Provider<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase,
      Provider<ChangeLoginPinUseCase> changeLoginPinUseCase, Provider<OtpRepository> repository,
      Provider<Gson> gson, Provider<DoubtFeedRepository> dataSource,
      Provider<AnalyticsPublisher> preferenceManager) {
    this.schedulerProvider = schedulerProvider;
    this.getLoginUseCase = getLoginUseCase;
    this.loginVerifyUseCase = loginVerifyUseCase;
    this.updateUserDataUseCase = updateUserDataUseCase;
    this.userUseCase = userUseCase;
    this.loginStateUseCase = loginStateUseCase;
    this.loginInteractor = loginInteractor;
    this.loginTrackerUseCase = loginTrackerUseCase;
    this.resourceProvider = resourceProvider;
    this.analyticsPublisher = analyticsPublisher;
    this.utilsHelper = utilsHelper;
    this.firebaseLoginVerifyUseCase = firebaseLoginVerifyUseCase;
    this.userPreferences = userPreferences;
    this.authRepository = authRepository;
    this.trueCallerLoginVerifyUseCase = trueCallerLoginVerifyUseCase;
    this.appSettings = appSettings;
    this.whatsAppLoginVerifyUseCase = whatsAppLoginVerifyUseCase;
    this.changeLoginPinUseCase = changeLoginPinUseCase;
    this.repository = repository;
    this.gson = gson;
    this.dataSource = dataSource;
    this.preferenceManager = preferenceManager;
  }

  /**
   * Forwards its 22 Providers to the constructor in the same order. Each call returns a new
   * factory, with no caching.
   */
  public static LoginActivityViewModelFactory create(
      Provider<CompositeDisposable> schedulerProvider, Provider<GetOtpInteractor> getLoginUseCase,
      Provider<LoginVerifyUseCase> loginVerifyUseCase,
      Provider<UpdateUserDataUseCase> updateUserDataUseCase,
      Provider<GetOnBoardingStatusUseCase> userUseCase,
      Provider<ClearLoginInteractor> loginStateUseCase, Provider<LoginRepositoryUseCase> loginInteractor,
      Provider<FetchLoginDataUseCase> loginTrackerUseCase,
      Provider<LoginAnalytics> resourceProvider, Provider<AnalyticsDispatcher> analyticsPublisher,
      Provider<NetworkUtil> utilsHelper,
      Provider<FirebaseLoginVerifyUseCase> firebaseLoginVerifyUseCase,
      Provider<AppPreferences> userPreferences, Provider<SplashDataUseCase> authRepository,
      Provider<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase,
      Provider<PackageInstallChecker> appSettings,
      Provider<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase,
      Provider<ChangeLoginPinUseCase> changeLoginPinUseCase, Provider<OtpRepository> repository,
      Provider<Gson> gson, Provider<DoubtFeedRepository> dataSource,
      Provider<AnalyticsPublisher> preferenceManager) {
    return new LoginActivityViewModelFactory(schedulerProvider, getLoginUseCase, loginVerifyUseCase, updateUserDataUseCase, userUseCase, loginStateUseCase, loginInteractor, loginTrackerUseCase, resourceProvider, analyticsPublisher, utilsHelper, firebaseLoginVerifyUseCase, userPreferences, authRepository, trueCallerLoginVerifyUseCase, appSettings, whatsAppLoginVerifyUseCase, changeLoginPinUseCase, repository, gson, dataSource, preferenceManager);
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates the arguments left to right, so each Provider.get() runs exactly once per
    // call, starting with schedulerProvider and ending with dataSource. If any of them throws, the
    // call fails before a view model exists.
    LoginViewModel instance = new LoginViewModel(schedulerProvider.get(), getLoginUseCase.get(), loginVerifyUseCase.get(), updateUserDataUseCase.get(), userUseCase.get(), loginStateUseCase.get(), loginInteractor.get(), loginTrackerUseCase.get(), resourceProvider.get(), analyticsPublisher.get(), utilsHelper.get(), firebaseLoginVerifyUseCase.get(), userPreferences.get(), authRepository.get(), trueCallerLoginVerifyUseCase.get(), appSettings.get(), whatsAppLoginVerifyUseCase.get(), changeLoginPinUseCase.get(), repository.get(), gson.get(), dataSource.get());
    // preferenceManager is read only after construction, so code run by the LoginViewModel
    // constructor cannot see this AnalyticsPublisher. This step has to stay between construction
    // and the return.
    LoginActivityPreferenceInjector.setPreferenceManager(instance, preferenceManager.get());
    return instance;
  }
}
