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
 * Builds a new ActivityViewModel on each get() from 19 providers. Every provider is read again on
 * each call, so scoping depends on the providers themselves.
 */
public final class ServiceFactory implements d.a.c_2<ActivityViewModel> {
  private final f.a.a<Application> applicationProvider;

  private final f.a.a<MicroConceptRepository> microConceptRepositoryProvider;

  private final f.a.a<ConceptSyncer> conceptSyncerProvider;

  private final f.a.a<e.b.c0.b_2> compositeDisposableProvider;

  private final f.a.a<MainViewEventManager> mainViewEventManagerProvider;

  private final f.a.a<AppPreferences> appPreferencesProvider;

  private final f.a.a<String> baseUrlProvider;

  private final f.a.a<GetUserProfile> getUserProfileProvider;

  private final f.a.a<GetWebViewBottomSheet> getWebViewBottomSheetProvider;

  private final f.a.a<OnBoardingUseCase> onBoardingUseCaseProvider;

  private final f.a.a<PostRepository> postRepositoryProvider;

  private final f.a.a<VipRepository> vipRepositoryProvider;

  private final f.a.a<ConfigRepository> configRepositoryProvider;

  private final f.a.a<CheckSurveyUseCase> checkSurveyUseCaseProvider;

  private final f.a.a<MainRepository> mainRepositoryProvider;

  private final f.a.a<UserActivityRepository> userActivityRepositoryProvider;

  private final f.a.a<RalrelorDatabase> ralrelorDatabaseProvider;

  private final f.a.a<RewardRepository> rewardRepositoryProvider;

  private final f.a.a<com.google.gson.f_2> gsonProvider;

  public ServiceFactory(f.a.a<Application> applicationProvider,
      f.a.a<MicroConceptRepository> microConceptRepositoryProvider,
      f.a.a<ConceptSyncer> conceptSyncerProvider,
      f.a.a<e.b.c0.b_2> compositeDisposableProvider,
      f.a.a<MainViewEventManager> mainViewEventManagerProvider,
      f.a.a<AppPreferences> appPreferencesProvider, f.a.a<String> baseUrlProvider,
      f.a.a<GetUserProfile> getUserProfileProvider,
      f.a.a<GetWebViewBottomSheet> getWebViewBottomSheetProvider,
      f.a.a<OnBoardingUseCase> onBoardingUseCaseProvider,
      f.a.a<PostRepository> postRepositoryProvider,
      f.a.a<VipRepository> vipRepositoryProvider, f.a.a<ConfigRepository> configRepositoryProvider,
      f.a.a<CheckSurveyUseCase> checkSurveyUseCaseProvider, f.a.a<MainRepository> mainRepositoryProvider,
      f.a.a<UserActivityRepository> userActivityRepositoryProvider,
      f.a.a<RalrelorDatabase> ralrelorDatabaseProvider,
      f.a.a<RewardRepository> rewardRepositoryProvider, f.a.a<com.google.gson.f_2> gsonProvider) {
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

  @Override
  public ActivityViewModel get() {
    // The argument order must match the ActivityViewModel constructor exactly. Several arguments
    // share types, such as repositories and String, so a swap may still compile but wire the wrong
    // values.
    return new ActivityViewModel(applicationProvider.get(), microConceptRepositoryProvider.get(), conceptSyncerProvider.get(), compositeDisposableProvider.get(), mainViewEventManagerProvider.get(), appPreferencesProvider.get(), baseUrlProvider.get(), getUserProfileProvider.get(), getWebViewBottomSheetProvider.get(), onBoardingUseCaseProvider.get(), postRepositoryProvider.get(), vipRepositoryProvider.get(), configRepositoryProvider.get(), checkSurveyUseCaseProvider.get(), mainRepositoryProvider.get(), userActivityRepositoryProvider.get(), ralrelorDatabaseProvider.get(), rewardRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * The static factory takes the providers in the same order as the constructor.
   */
  public static ServiceFactory create(f.a.a<Application> applicationProvider,
      f.a.a<MicroConceptRepository> microConceptRepositoryProvider,
      f.a.a<ConceptSyncer> conceptSyncerProvider,
      f.a.a<e.b.c0.b_2> compositeDisposableProvider,
      f.a.a<MainViewEventManager> mainViewEventManagerProvider,
      f.a.a<AppPreferences> appPreferencesProvider, f.a.a<String> baseUrlProvider,
      f.a.a<GetUserProfile> getUserProfileProvider,
      f.a.a<GetWebViewBottomSheet> getWebViewBottomSheetProvider,
      f.a.a<OnBoardingUseCase> onBoardingUseCaseProvider,
      f.a.a<PostRepository> postRepositoryProvider,
      f.a.a<VipRepository> vipRepositoryProvider, f.a.a<ConfigRepository> configRepositoryProvider,
      f.a.a<CheckSurveyUseCase> checkSurveyUseCaseProvider, f.a.a<MainRepository> mainRepositoryProvider,
      f.a.a<UserActivityRepository> userActivityRepositoryProvider,
      f.a.a<RalrelorDatabase> ralrelorDatabaseProvider,
      f.a.a<RewardRepository> rewardRepositoryProvider, f.a.a<com.google.gson.f_2> gsonProvider) {
    return new ServiceFactory(applicationProvider, microConceptRepositoryProvider, conceptSyncerProvider, compositeDisposableProvider, mainViewEventManagerProvider, appPreferencesProvider, baseUrlProvider, getUserProfileProvider, getWebViewBottomSheetProvider, onBoardingUseCaseProvider, postRepositoryProvider, vipRepositoryProvider, configRepositoryProvider, checkSurveyUseCaseProvider, mainRepositoryProvider, userActivityRepositoryProvider, ralrelorDatabaseProvider, rewardRepositoryProvider, gsonProvider);
  }
}
