/*
 * Builds an ActivityViewModel from nineteen injected providers, covering the application,
 * repositories, use cases, the database, a CompositeDisposable, a String and a Gson instance. The
 * constructor and the static create() only store the providers, so building the factory resolves
 * nothing. Each get() asks every provider for a value in the constructor's parameter order and
 * hands the nineteen results positionally to the ActivityViewModel constructor, returning a new
 * view model on each call.
 */
package com.ixtetro;

import android.app.Application;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.ConfigRepository;
import com.ixtetro.data.remote.repository.MainRepository;
import com.ixtetro.data.repository.PostRepository;
import com.ixtetro.data.repository.RewardRepository;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.data.repository.VipRepository;
import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.domain.microconceptdata.ConceptSyncer;
import com.ixtetro.domain.microconceptdata.MicroConceptRepository;
import com.ixtetro.domain.onboardingdata.OnBoardingUseCase;
import com.ixtetro.domain.gamification.userProfile.interactor.GetUserProfile;
import com.ixtetro.domain.homefeed.interactor.GetWebViewBottomSheet;
import com.ixtetro.domain.survey.interactor.CheckSurveyUseCase;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so this object can
 * itself be passed wherever a Provider<ActivityViewModel> is expected.
 */
public final class ServiceFactory implements dagger.internal.Factory<ActivityViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<MicroConceptRepository> microConceptRepositoryProvider;

  private final javax.inject.Provider<ConceptSyncer> conceptSyncerProvider;

  /**
   * Whether each get() yields a fresh CompositeDisposable or a shared one depends on the provider
   * passed in, not on this class; the view model receives whatever it returns.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * RepositoryFactory implements Factory<MainViewEventManager>, so it fits this slot.
   */
  private final javax.inject.Provider<MainViewEventManager> mainViewEventManagerProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  /**
   * Typed only as String, so the type alone does not tell one string binding from another. Its
   * value is passed as the seventh constructor argument.
   */
  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<GetUserProfile> getUserProfileProvider;

  private final javax.inject.Provider<GetWebViewBottomSheet> getWebViewBottomSheetProvider;

  private final javax.inject.Provider<OnBoardingUseCase> onBoardingUseCaseProvider;

  private final javax.inject.Provider<PostRepository> postRepositoryProvider;

  private final javax.inject.Provider<VipRepository> vipRepositoryProvider;

  private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

  private final javax.inject.Provider<CheckSurveyUseCase> checkSurveyUseCaseProvider;

  private final javax.inject.Provider<MainRepository> mainRepositoryProvider;

  private final javax.inject.Provider<UserActivityRepository> userActivityRepositoryProvider;

  private final javax.inject.Provider<RalrelorDatabase> ralrelorDatabaseProvider;

  private final javax.inject.Provider<RewardRepository> rewardRepositoryProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Stores each provider without calling it or checking it for null; a null provider only shows up
   * as a NullPointerException when get() dereferences it.
   */
  public ServiceFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MicroConceptRepository> microConceptRepositoryProvider,
      javax.inject.Provider<ConceptSyncer> conceptSyncerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<MainViewEventManager> mainViewEventManagerProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<GetUserProfile> getUserProfileProvider,
      javax.inject.Provider<GetWebViewBottomSheet> getWebViewBottomSheetProvider,
      javax.inject.Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      javax.inject.Provider<PostRepository> postRepositoryProvider,
      javax.inject.Provider<VipRepository> vipRepositoryProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<CheckSurveyUseCase> checkSurveyUseCaseProvider, javax.inject.Provider<MainRepository> mainRepositoryProvider,
      javax.inject.Provider<UserActivityRepository> userActivityRepositoryProvider,
      javax.inject.Provider<RalrelorDatabase> ralrelorDatabaseProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.microConceptRepositoryProvider = microConceptRepositoryProvider;
    this.conceptSyncerProvider = conceptSyncerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mainViewEventManagerProvider = mainViewEventManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getWebViewBottomSheetProvider = getWebViewBottomSheetProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.vipRepositoryProvider = vipRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.checkSurveyUseCaseProvider = checkSurveyUseCaseProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.userActivityRepositoryProvider = userActivityRepositoryProvider;
    this.ralrelorDatabaseProvider = ralrelorDatabaseProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Java evaluates arguments left to right, so applicationProvider is asked first and gsonProvider
   * last. If any provider throws, the providers after it are not called and no view model is made.
   * The argument order must match the ActivityViewModel constructor exactly.
   */
  @Override
  public ActivityViewModel get() {
    return new ActivityViewModel(applicationProvider.get(), microConceptRepositoryProvider.get(), conceptSyncerProvider.get(), compositeDisposableProvider.get(), mainViewEventManagerProvider.get(), appPreferencesProvider.get(), baseUrlProvider.get(), getUserProfileProvider.get(), getWebViewBottomSheetProvider.get(), onBoardingUseCaseProvider.get(), postRepositoryProvider.get(), vipRepositoryProvider.get(), configRepositoryProvider.get(), checkSurveyUseCaseProvider.get(), mainRepositoryProvider.get(), userActivityRepositoryProvider.get(), ralrelorDatabaseProvider.get(), rewardRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that forwards all nineteen providers, in the same order, to the
   * constructor. It adds no caching, so two create() calls produce two independent factories.
   */
  public static ServiceFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MicroConceptRepository> microConceptRepositoryProvider,
      javax.inject.Provider<ConceptSyncer> conceptSyncerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<MainViewEventManager> mainViewEventManagerProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<GetUserProfile> getUserProfileProvider,
      javax.inject.Provider<GetWebViewBottomSheet> getWebViewBottomSheetProvider,
      javax.inject.Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      javax.inject.Provider<PostRepository> postRepositoryProvider,
      javax.inject.Provider<VipRepository> vipRepositoryProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<CheckSurveyUseCase> checkSurveyUseCaseProvider, javax.inject.Provider<MainRepository> mainRepositoryProvider,
      javax.inject.Provider<UserActivityRepository> userActivityRepositoryProvider,
      javax.inject.Provider<RalrelorDatabase> ralrelorDatabaseProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new ServiceFactory(applicationProvider, microConceptRepositoryProvider, conceptSyncerProvider, compositeDisposableProvider, mainViewEventManagerProvider, appPreferencesProvider, baseUrlProvider, getUserProfileProvider, getWebViewBottomSheetProvider, onBoardingUseCaseProvider, postRepositoryProvider, vipRepositoryProvider, configRepositoryProvider, checkSurveyUseCaseProvider, mainRepositoryProvider, userActivityRepositoryProvider, ralrelorDatabaseProvider, rewardRepositoryProvider, gsonProvider);
  }
}
