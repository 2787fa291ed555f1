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
import com.google.gson.f_2;

import d.a.c_2;
import e.b.c0.b_2;
import f.a.a;

/**
 * Holds one provider per dependency and resolves all of them again on every get call, so each view
 * model gets whatever instances those providers hand out at that moment.
 */
public final class LoginActivityViewModelFactory implements c_2<LoginViewModel> {
  /**
   * Field names follow the constructor parameters, not the types they hold; for example,
   * resourceProvider carries LoginAnalytics. Match by position and type when editing.
   */
  private final a<b_2> schedulerProvider;

  private final a<GetOtpInteractor> getLoginUseCase;

  private final a<LoginVerifyUseCase> loginVerifyUseCase;

  private final a<UpdateUserDataUseCase> updateUserDataUseCase;

  private final a<GetOnBoardingStatusUseCase> userUseCase;

  private final a<ClearLoginInteractor> loginStateUseCase;

  private final a<LoginRepositoryUseCase> loginInteractor;

  private final a<FetchLoginDataUseCase> loginTrackerUseCase;

  private final a<LoginAnalytics> resourceProvider;

  private final a<AnalyticsDispatcher> analyticsPublisher;

  private final a<NetworkUtil> utilsHelper;

  private final a<FirebaseLoginVerifyUseCase> firebaseLoginVerifyUseCase;

  private final a<AppPreferences> userPreferences;

  private final a<SplashDataUseCase> authRepository;

  private final a<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase;

  private final a<PackageInstallChecker> appSettings;

  private final a<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase;

  private final a<ChangeLoginPinUseCase> changeLoginPinUseCase;

  private final a<OtpRepository> repository;

  private final a<f_2> gson;

  private final a<DoubtFeedRepository> dataSource;

  private final a<AnalyticsPublisher> preferenceManager;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * never triggers dependency creation.
   */
  public LoginActivityViewModelFactory(a<b_2> schedulerProvider,
      a<GetOtpInteractor> getLoginUseCase, a<LoginVerifyUseCase> loginVerifyUseCase,
      a<UpdateUserDataUseCase> updateUserDataUseCase,
      a<GetOnBoardingStatusUseCase> userUseCase,
      a<ClearLoginInteractor> loginStateUseCase, a<LoginRepositoryUseCase> loginInteractor,
      a<FetchLoginDataUseCase> loginTrackerUseCase,
      a<LoginAnalytics> resourceProvider, a<AnalyticsDispatcher> analyticsPublisher,
      a<NetworkUtil> utilsHelper,
      a<FirebaseLoginVerifyUseCase> firebaseLoginVerifyUseCase,
      a<AppPreferences> userPreferences, a<SplashDataUseCase> authRepository,
      a<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase,
      a<PackageInstallChecker> appSettings,
      a<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase,
      a<ChangeLoginPinUseCase> changeLoginPinUseCase, a<OtpRepository> repository,
      a<f_2> gson, a<DoubtFeedRepository> dataSource,
      a<AnalyticsPublisher> preferenceManager) {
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
   * Static entry point that forwards its 22 providers in the same order as the constructor.
   * Reordering either list without the other swaps dependencies of the same type.
   */
  public static LoginActivityViewModelFactory create(
      a<b_2> schedulerProvider, a<GetOtpInteractor> getLoginUseCase,
      a<LoginVerifyUseCase> loginVerifyUseCase,
      a<UpdateUserDataUseCase> updateUserDataUseCase,
      a<GetOnBoardingStatusUseCase> userUseCase,
      a<ClearLoginInteractor> loginStateUseCase, a<LoginRepositoryUseCase> loginInteractor,
      a<FetchLoginDataUseCase> loginTrackerUseCase,
      a<LoginAnalytics> resourceProvider, a<AnalyticsDispatcher> analyticsPublisher,
      a<NetworkUtil> utilsHelper,
      a<FirebaseLoginVerifyUseCase> firebaseLoginVerifyUseCase,
      a<AppPreferences> userPreferences, a<SplashDataUseCase> authRepository,
      a<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase,
      a<PackageInstallChecker> appSettings,
      a<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase,
      a<ChangeLoginPinUseCase> changeLoginPinUseCase, a<OtpRepository> repository,
      a<f_2> gson, a<DoubtFeedRepository> dataSource,
      a<AnalyticsPublisher> preferenceManager) {
    return new LoginActivityViewModelFactory(schedulerProvider, getLoginUseCase, loginVerifyUseCase, updateUserDataUseCase, userUseCase, loginStateUseCase, loginInteractor, loginTrackerUseCase, resourceProvider, analyticsPublisher, utilsHelper, firebaseLoginVerifyUseCase, userPreferences, authRepository, trueCallerLoginVerifyUseCase, appSettings, whatsAppLoginVerifyUseCase, changeLoginPinUseCase, repository, gson, dataSource, preferenceManager);
  }

  @Override
  public LoginViewModel get() {
    // Passes 21 resolved dependencies by position. preferenceManager is left out here because it
    // is set after construction.
    LoginViewModel instance = new LoginViewModel(schedulerProvider.get(), getLoginUseCase.get(), loginVerifyUseCase.get(), updateUserDataUseCase.get(), userUseCase.get(), loginStateUseCase.get(), loginInteractor.get(), loginTrackerUseCase.get(), resourceProvider.get(), analyticsPublisher.get(), utilsHelper.get(), firebaseLoginVerifyUseCase.get(), userPreferences.get(), authRepository.get(), trueCallerLoginVerifyUseCase.get(), appSettings.get(), whatsAppLoginVerifyUseCase.get(), changeLoginPinUseCase.get(), repository.get(), gson.get(), dataSource.get());
    // Field injection runs after the constructor, so LoginViewModel's constructor cannot yet see
    // preferenceManager.
    LoginActivityPreferenceInjector.setPreferenceManager(instance, preferenceManager.get());
    return instance;
  }
}
