/*
 * Builds LoginWalkthroughViewModel objects from 15 Providers held by a dagger Factory. The
 * constructor, or the static create(), stores the Providers. Each get() pulls values from 14 of
 * them for the view model's constructor, then takes the AnalyticsPublisher from preferenceManager
 * and writes it in through WalkThroughPreferenceInjector. Every get() repeats all 15 lookups and
 * returns a new view model; nothing is cached in this factory.
 */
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

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class WalkThroughViewModelFactory implements Factory<LoginWalkthroughViewModel> {
  private final Provider<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase;

  private final Provider<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase;

  private final Provider<UpdateUserDataUseCase> updateUserDataUseCase;

  private final Provider<GetOnBoardingStatusUseCase> userDataInteractor;

  private final Provider<PackageInstallChecker> appSettings;

  private final Provider<ClearLoginInteractor> loginStateUseCase;

  private final Provider<LoginRepositoryUseCase> loginInteractor;

  private final Provider<LoginCompletableUseCase> loginTrackerUseCase;

  /**
   * Two different login use case types are kept in separate slots; loginTrackerUseCase holds Provider
   * LoginCompletableUseCase, unlike the login factory.
   */
  private final Provider<FetchLoginDataUseCase> loginInteractorExtra;

  /**
   * This is the LoginAnalytics Provider that the login factory keeps as resourceProvider. The two
   * factories use different field names for the same types, so match them by type rather than by
   * name.
   */
  private final Provider<LoginAnalytics> analyticsDataSource;

  /**
   * This field holds the AnalyticsDispatcher Provider, which goes to the constructor; the
   * AnalyticsPublisher arrives separately through preferenceManager.
   */
  private final Provider<AnalyticsDispatcher> analyticsPublisher;

  /**
   * CompositeDisposable is the twelfth argument here but the first in the login factory, so
   * argument order cannot be copied from one factory to the other.
   */
  private final Provider<CompositeDisposable> schedulerProvider;

  private final Provider<NetworkUtil> utilsHelper;

  private final Provider<AppPreferences> userPreferences;

  /**
   * This field is read only in get(), after the view model is built, and never reaches the
   * constructor.
   */
  private final Provider<AnalyticsPublisher> preferenceManager;

  /**
   * The constructor stores each Provider without calling it, so dependencies are fetched only when
   * get() runs, once per call.
   */
  public WalkThroughViewModelFactory(
      Provider<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase,
      Provider<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase,
      Provider<UpdateUserDataUseCase> updateUserDataUseCase,
      Provider<GetOnBoardingStatusUseCase> userDataInteractor,
      Provider<PackageInstallChecker> appSettings, Provider<ClearLoginInteractor> loginStateUseCase,
      Provider<LoginRepositoryUseCase> loginInteractor,
      Provider<LoginCompletableUseCase> loginTrackerUseCase,
      Provider<FetchLoginDataUseCase> loginInteractorExtra,
      Provider<LoginAnalytics> analyticsDataSource, Provider<AnalyticsDispatcher> analyticsPublisher,
      Provider<CompositeDisposable> schedulerProvider, Provider<NetworkUtil> utilsHelper,
      Provider<AppPreferences> userPreferences, Provider<AnalyticsPublisher> preferenceManager) {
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
   * Forwards all 15 Providers to the constructor in the same order and returns a new factory on
   * each call.
   */
  public static WalkThroughViewModelFactory create(
      Provider<TrueCallerLoginVerifyUseCase> trueCallerLoginVerifyUseCase,
      Provider<WhatsAppLoginVerifyUseCase> whatsAppLoginVerifyUseCase,
      Provider<UpdateUserDataUseCase> updateUserDataUseCase,
      Provider<GetOnBoardingStatusUseCase> userDataInteractor,
      Provider<PackageInstallChecker> appSettings, Provider<ClearLoginInteractor> loginStateUseCase,
      Provider<LoginRepositoryUseCase> loginInteractor,
      Provider<LoginCompletableUseCase> loginTrackerUseCase,
      Provider<FetchLoginDataUseCase> loginInteractorExtra,
      Provider<LoginAnalytics> analyticsDataSource, Provider<AnalyticsDispatcher> analyticsPublisher,
      Provider<CompositeDisposable> schedulerProvider, Provider<NetworkUtil> utilsHelper,
      Provider<AppPreferences> userPreferences, Provider<AnalyticsPublisher> preferenceManager) {
    return new WalkThroughViewModelFactory(trueCallerLoginVerifyUseCase, whatsAppLoginVerifyUseCase, updateUserDataUseCase, userDataInteractor, appSettings, loginStateUseCase, loginInteractor, loginTrackerUseCase, loginInteractorExtra, analyticsDataSource, analyticsPublisher, schedulerProvider, utilsHelper, userPreferences, preferenceManager);
  }

  @Override
  public LoginWalkthroughViewModel get() {
    // Arguments are evaluated left to right, so trueCallerLoginVerifyUseCase is fetched first and
    // userPreferences last. A Provider that throws stops the build before any view model exists.
    LoginWalkthroughViewModel instance = new LoginWalkthroughViewModel(trueCallerLoginVerifyUseCase.get(), whatsAppLoginVerifyUseCase.get(), updateUserDataUseCase.get(), userDataInteractor.get(), appSettings.get(), loginStateUseCase.get(), loginInteractor.get(), loginTrackerUseCase.get(), loginInteractorExtra.get(), analyticsDataSource.get(), analyticsPublisher.get(), schedulerProvider.get(), utilsHelper.get(), userPreferences.get());
    // This step must follow construction. analyticsPublisher is assigned only here, so code run by
    // the LoginWalkthroughViewModel constructor cannot see this value.
    WalkThroughPreferenceInjector.setPreferenceManager(instance, preferenceManager.get());
    return instance;
  }
}
