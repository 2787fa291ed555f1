package com.ixtetro.login.walkthrough;

import com.ralrelor.analytics.AnalyticsDispatcher;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.domain.login.interactor.ClearLoginInteractor;
import com.ixtetro.domain.login.interactor.FetchLoginDataUseCase;
import com.ixtetro.domain.login.interactor.GetOnBoardingStatusUseCase;
import com.ixtetro.domain.login.interactor.LoginCompletableUseCase;
import com.ixtetro.domain.login.interactor.LoginRepositoryUseCase;
import com.ixtetro.domain.login.interactor.TrueCallerLoginVerifyUseCase;
import com.ixtetro.domain.login.interactor.UpdateUserDataUseCase;
import com.ixtetro.domain.login.interactor.WhatsAppLoginVerifyUseCase;
import com.ixtetro.login.analytics.LoginAnalytics;
import com.ixtetro.device.PackageInstallChecker;
import com.ixtetro.utils.NetworkUtil;

import d.a.c_2;
import e.b.c0.b_2;
import f.a.a;

/**
 * Same pattern as the login factory: 15 providers are resolved on every get call, with
 * preferenceManager applied after construction.
 */
public final class WalkThroughViewModelFactory implements c_2<LoginWalkthroughViewModel> {
  private final a<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase;

  private final a<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase;

  private final a<UpdateUserDataUseCase> updateUserDataUseCase;

  private final a<GetOnBoardingStatusUseCase> userDataInteractor;

  private final a<PackageInstallChecker> appSettings;

  private final a<ClearLoginInteractor> loginStateUseCase;

  private final a<LoginRepositoryUseCase> loginInteractor;

  private final a<LoginCompletableUseCase> loginTrackerUseCase;

  /**
   * Two different login use case types are kept in separate slots; loginTrackerUseCase holds a
   * LoginCompletableUseCase, unlike the login factory.
   */
  private final a<FetchLoginDataUseCase> loginInteractorExtra;

  private final a<LoginAnalytics> analyticsDataSource;

  private final a<AnalyticsDispatcher> analyticsPublisher;

  private final a<b_2> schedulerProvider;

  private final a<NetworkUtil> utilsHelper;

  private final a<AppPreferences> userPreferences;

  private final a<AnalyticsPublisher> preferenceManager;

  public WalkThroughViewModelFactory(
      a<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase,
      a<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase,
      a<UpdateUserDataUseCase> updateUserDataUseCase,
      a<GetOnBoardingStatusUseCase> userDataInteractor,
      a<PackageInstallChecker> appSettings, a<ClearLoginInteractor> loginStateUseCase,
      a<LoginRepositoryUseCase> loginInteractor,
      a<LoginCompletableUseCase> loginTrackerUseCase,
      a<FetchLoginDataUseCase> loginInteractorExtra,
      a<LoginAnalytics> analyticsDataSource, a<AnalyticsDispatcher> analyticsPublisher,
      a<b_2> schedulerProvider, a<NetworkUtil> utilsHelper,
      a<AppPreferences> userPreferences, a<AnalyticsPublisher> preferenceManager) {
    this.trueCallerLoginVerifyUseCase = trueCallerLoginVerifyUseCase;
    this.whatsAppLoginVerifyUseCase = whatsAppLoginVerifyUseCase;
    this.updateUserDataUseCase = updateUserDataUseCase;
    this.userDataInteractor = userDataInteractor;
    this.appSettings = appSettings;
    this.loginStateUseCase = loginStateUseCase;
    this.loginInteractor = loginInteractor;
    this.loginTrackerUseCase = loginTrackerUseCase;
    this.loginInteractorExtra = loginInteractorExtra;
    this.analyticsDataSource = analyticsDataSource;
    this.analyticsPublisher = analyticsPublisher;
    this.schedulerProvider = schedulerProvider;
    this.utilsHelper = utilsHelper;
    this.userPreferences = userPreferences;
    this.preferenceManager = preferenceManager;
  }

  /**
   * Argument order must match the constructor, because several neighbouring parameters share
   * provider shapes.
   */
  public static WalkThroughViewModelFactory create(
      a<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase,
      a<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase,
      a<UpdateUserDataUseCase> updateUserDataUseCase,
      a<GetOnBoardingStatusUseCase> userDataInteractor,
      a<PackageInstallChecker> appSettings, a<ClearLoginInteractor> loginStateUseCase,
      a<LoginRepositoryUseCase> loginInteractor,
      a<LoginCompletableUseCase> loginTrackerUseCase,
      a<FetchLoginDataUseCase> loginInteractorExtra,
      a<LoginAnalytics> analyticsDataSource, a<AnalyticsDispatcher> analyticsPublisher,
      a<b_2> schedulerProvider, a<NetworkUtil> utilsHelper,
      a<AppPreferences> userPreferences, a<AnalyticsPublisher> preferenceManager) {
    return new WalkThroughViewModelFactory(trueCallerLoginVerifyUseCase, whatsAppLoginVerifyUseCase, updateUserDataUseCase, userDataInteractor, appSettings, loginStateUseCase, loginInteractor, loginTrackerUseCase, loginInteractorExtra, analyticsDataSource, analyticsPublisher, schedulerProvider, utilsHelper, userPreferences, preferenceManager);
  }

  @Override
  public LoginWalkthroughViewModel get() {
    // Passes 14 constructor arguments by position, leaving preferenceManager for the
    // post-construction injector.
    LoginWalkthroughViewModel instance = new LoginWalkthroughViewModel(trueCallerLoginVerifyUseCase.get(), whatsAppLoginVerifyUseCase.get(), updateUserDataUseCase.get(), userDataInteractor.get(), appSettings.get(), loginStateUseCase.get(), loginInteractor.get(), loginTrackerUseCase.get(), loginInteractorExtra.get(), analyticsDataSource.get(), analyticsPublisher.get(), schedulerProvider.get(), utilsHelper.get(), userPreferences.get());
    // Runs after construction, so the view model's constructor cannot rely on this value.
    WalkThroughPreferenceInjector.setPreferenceManager(instance, preferenceManager.get());
    return instance;
  }
}
