/*
 * Builds the providers for login, onboarding, profile, watch history and settings, and exposes
 * them in two ways. putViewModels fills a ViewModel-class-to-provider map, and two inject methods
 * set members on UpdateProfileActivity and SettingDetailActivity. The constructor wires the shared
 * pieces: the login and onboarding repositories are memoized with DoubleCheck, while the network
 * util, login analytics and doubt feed repository are rebuilt on each get(). Each service
 * interface is created from the Retrofit provider passed in, and the constructor itself never
 * calls retrofitProvider.get().
 */
package com.ixtetro.di.component;

import com.ixtetro.data.api.AppApi;
import com.ixtetro.data.repository.OtpRepository;
import com.ixtetro.data.splash.SplashRepositoryImpl;
import com.ixtetro.domain.factory.secondary.SplashDataUseCase;
import com.ixtetro.domain.login.interactor.ChangeLoginPinUseCase;
import com.ixtetro.domain.login.interactor.FirebaseLoginVerifyUseCase;
import com.ixtetro.domain.login.interactor.GetOtpInteractor;
import com.ixtetro.domain.login.interactor.LoginVerifyUseCase;
import com.ixtetro.login.login.LoginActivityViewModelFactory;
import com.ixtetro.login.login.LoginViewModel;
import com.ixtetro.ui.splash.di.SplashApiFactory;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.login.repository.LoginRepositoryImpl;
import com.ixtetro.data.onboarding.mapper.OnBoardingMapper;
import com.ixtetro.data.onboarding.mapper.OnBoardingStepsMapper;
import com.ixtetro.data.onboarding.repository.OnBoardingRepositoryImpl;
import com.ixtetro.data.onboarding.service.OnBoardingService;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.DoubtFeedRepository;
import com.ixtetro.data.settings.repository.SettingsRepositoryImpl;
import com.ixtetro.data.updateprofile.UpdateProfileRepositoryImpl;
import com.ixtetro.di.analytics.ProfileAnalytics;
import com.ixtetro.domain.editprofile.interactor.GetUserProfileUseCase;
import com.ixtetro.domain.editprofile.interactor.UpdateProfileUseCase;
import com.ixtetro.gamification.updateProfile.ui.UpdateProfileActivity;
import com.ixtetro.gamification.updateProfile.ui.UpdateProfileActivityMembersInjector;
import com.ixtetro.updateprofile.viewmodel.ProfileViewModelFactory;
import com.ixtetro.updateprofile.viewmodel.UpdateProfileViewModel;
import com.ixtetro.device.PackageInstallChecker;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.di.network2.LoginServiceProvider;
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistFilterUseCase;
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistSearchUseCase;
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistSortUseCase;
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistsUseCase;
import com.ixtetro.domain.login.interactor.ClearLoginInteractor;
import com.ixtetro.domain.login.interactor.FetchLoginDataUseCase;
import com.ixtetro.domain.login.interactor.GetOnBoardingStatusUseCase;
import com.ixtetro.domain.login.interactor.LoginCompletableUseCase;
import com.ixtetro.domain.login.interactor.LoginRepositoryUseCase;
import com.ixtetro.domain.login.interactor.TrueCallerLoginVerifyUseCase;
import com.ixtetro.domain.login.interactor.UpdateUserDataUseCase;
import com.ixtetro.domain.login.interactor.WhatsAppLoginVerifyUseCase;
import com.ixtetro.domain.login.repository.LoginRepository;
import com.ixtetro.domain.onboarding.interactor.GetOnBoardingUseCase;
import com.ixtetro.domain.onboarding.interactor.OnBoardingCompletionUseCase;
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase;
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase2;
import com.ixtetro.domain.onboarding.interactor.OnBoardingTrackingUseCase;
import com.ixtetro.domain.onboarding.repository.OnBoardingRepository;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.gamification.settings.profilesetting.viewmodel.ProfileSettingViewModel;
import com.ixtetro.gamification.settings.settingdetail.ui.SettingDetailActivity;
import com.ixtetro.gamification.settings.settingdetail.ui.SettingDetailActivityMembersInjector;
import com.ixtetro.gamification.settings.settingdetail.viewmodel.SettingDetailViewModel;
import com.ixtetro.gamification.settings.settingdetail.viewmodel.UseCaseFactory;
import com.ixtetro.login.analytics.LoginAnalytics;
import com.ixtetro.login.walkthrough.LoginWalkthroughViewModel;
import com.ixtetro.login.walkthrough.WalkThroughViewModelFactory;
import com.ixtetro.ui.onboarding.OnBoardingViewModel;
import com.ixtetro.ui.onboarding.OnboardingStepsViewModel;
import com.ixtetro.ui.onboarding.OnboardingStepsViewModelFactory;
import com.ixtetro.ui.onboarding.OnboardingViewModelFactoryB;
import com.ixtetro.ui.onboarding.state.OnBoardingEntityMapper;
import com.ixtetro.ui.onboarding.state.OnboardingStepsStateMapper;
import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager;
import com.ixtetro.utils.NetworkUtil;
import com.ralrelor.analytics.AnalyticsDispatcher;

import java.util.Map;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Login, onboarding, profile and settings: the login and onboarding repositories and
 * use cases over the app's Retrofit, the view models of these screens, and the screens' members
 * injection. AppComponentImpl builds it from its app-wide providers and calls it from its
 * android-injector and ViewModel maps. The screens that name MainActivity (language, student
 * login, walkthrough, onboarding, settings) are injected by LoginScreens once they compile.
 */
final class LoginGraph {

  /**
   * The fields are package-private, so other classes in this package can read the same providers
   * this graph builds its view models from.
   */
  final Provider<Application> applicationProvider;
  final Provider<SharedPreferences> sharedPreferencesProvider;
  final Provider<AppPreferences> appPreferencesProvider;
  final Provider<Retrofit> retrofitProvider;
  final Provider<AnalyticsPublisher> analyticsPublisherProvider;
  final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
  final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Both are method references: each get() calls AppModule.provideGson or
   * AppModule.provideIoScheduler again, so any reuse of the returned object is decided inside
   * AppModule.
   */
  final Provider<Gson> gsonProvider = AppModule::provideGson;
  final Provider<CompositeDisposable> compositeDisposableProvider = AppModule::provideIoScheduler;
  /**
   * Memoized in the constructor; every login use case built below wraps the one
   * LoginRepositoryImpl this yields.
   */
  final Provider<LoginRepository> loginRepositoryProvider;
  final Provider<OnBoardingRepository> onBoardingRepositoryProvider;
  final Provider<NetworkUtil> networkUtilProvider;
  final Provider<LoginAnalytics> loginAnalyticsProvider;
  final Provider<DoubtFeedRepository> doubtFeedRepositoryProvider;

  LoginGraph(Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Retrofit> retrofitProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    // DoubleCheck.provider caches the first result and locks, so concurrent first calls still
    // build only one repository. The lambda reads the constructor parameters, so Retrofit and
    // SharedPreferences are resolved at that first call, not during construction.
    loginRepositoryProvider = DoubleCheck.provider(() -> new LoginRepositoryImpl(
        LoginServiceProvider.createLoginService(retrofitProvider.get()), sharedPreferencesProvider.get()));
    // Memoized the same way; the repository owns the OnBoardingService and the two mappers created
    // with it, once for the lifetime of this graph.
    onBoardingRepositoryProvider = DoubleCheck.provider(() -> new OnBoardingRepositoryImpl(
        retrofitProvider.get().create(OnBoardingService.class), new OnBoardingMapper(), new OnBoardingStepsMapper()));
    // Not memoized: each get() wraps the current Application in a new NetworkUtil. LoginAnalytics
    // and DoubtFeedRepository below likewise are new per call.
    networkUtilProvider = () -> new NetworkUtil(applicationProvider.get());
    loginAnalyticsProvider = () -> new LoginAnalytics(analyticsPublisherProvider.get());
    doubtFeedRepositoryProvider = () -> new DoubtFeedRepository(
        AppModule.provideRalrelorApi(retrofitProvider.get()), appPreferencesProvider.get());
  }

  /**
   * Keys are view model classes, and each value is a provider that is invoked when that class is
   * requested. Most entries bind a generated factory's get with ::get, which fixes the factory
   * object now and defers construction to each lookup; the others are lambdas that call
   * constructors directly on each lookup.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(com.ixtetro.ui.onboarding.MobileVerifyViewModel.class,
        () -> new com.ixtetro.ui.onboarding.MobileVerifyViewModel(applicationProvider.get()));
    // The event manager handed to this factory is built anew on each get() from the analytics
    // publisher.
    map.put(com.ixtetro.ui.onboarding.VerifyOtpViewModel.class,
        com.ixtetro.ui.onboarding.OnboardingPresenterFactory.create(applicationProvider,
            () -> new com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager(analyticsPublisherProvider.get()))::get);
    // The watch history: its repository over WatchedVideoService, the playlist use cases and the
    // share as the ask area builds them.
    Provider<com.ixtetro.watchedvideo.data.repository.WatchedVideoRepository> watchedVideoRepository =
        () -> new com.ixtetro.watchedvideo.data.repository.WatchedVideoRepository(
            retrofitProvider.get().create(com.ixtetro.watchedvideo.data.service.WatchedVideoService.class));
    // Each get() asks Retrofit for a new AddToPlaylistService; the submit and remove playlist use
    // cases below each call it separately.
    Provider<com.ixtetro.data.playlist.service.AddToPlaylistService> playlistService =
        () -> retrofitProvider.get().create(com.ixtetro.data.playlist.service.AddToPlaylistService.class);
    // watchedVideoRepository is a plain lambda, so the like use case, the list use case and the
    // provider handed to the factory each get a separate WatchedVideoRepository with its own
    // service rather than one shared instance.
    map.put(com.ixtetro.profile.uservideohistroy.ui.WatchedVideoViewModel.class,
        com.ixtetro.profile.uservideohistroy.ui.WatchedVideoViewModelFactory.create(compositeDisposableProvider,
            () -> new com.ixtetro.domain.profile.watchedvideo.interactor.LikeWatchedVideo(watchedVideoRepository.get()),
            () -> new com.ixtetro.domain.profile.watchedvideo.interactor.GetWatchedVideoList(watchedVideoRepository.get()),
            watchedVideoRepository,
            com.ixtetro.sharing.WhatsAppSharingFactory.create(
                () -> new com.ixtetro.domain.whatsappsharing.interactor.WhatsappShareInteractor(null),
                () -> new com.ixtetro.domain.whatsappsharing.interactor.GetBranchDeepLink(null),
                () -> new com.ixtetro.domain.whatsappsharing.interactor.GetShareableImagePath(null, null),
                CompositeDisposable::new,
                () -> new com.ixtetro.di.analytics.AnalyticsTracker(analyticsPublisherProvider.get())),
            () -> new com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase(playlistService.get()),
            () -> new com.ixtetro.domain.playlist.interactor.RemovePlaylistUseCase(playlistService.get()))::get);
    // The games repository is created over a new MainApi whenever the factory asks for it; the
    // other three arguments are passed as providers, unresolved.
    map.put(com.ixtetro.profile.userprofile.UserProfileViewModel.class,
        com.ixtetro.profile.userprofile.UserProfileViewModelFactory.create(analyticsPublisherProvider,
            compositeDisposableProvider, appPreferencesProvider,
            () -> new com.ixtetro.data.repository.GamesRepository(
                retrofitProvider.get().create(com.ixtetro.data.api.MainApi.class)))::get);
    // Each get() builds a repository over a new UserBioService and the current AppPreferences.
    Provider<com.ixtetro.data.mybio.repository.MyBioRepository> myBioRepository =
        () -> new com.ixtetro.data.mybio.repository.MyBioRepository(
            retrofitProvider.get().create(com.ixtetro.data.mybio.network.UserBioService.class), appPreferencesProvider.get());
    // Both use-case factories are created and read inside the lambda, so a new pair of them is
    // made for every MyBioViewModel.
    map.put(com.ixtetro.gamification.mybio.ui.MyBioViewModel.class,
        () -> new com.ixtetro.gamification.mybio.ui.MyBioViewModel(compositeDisposableProvider.get(),
            com.ixtetro.domain.gamification.mybio.interactor.GetUserBioFactory.create(myBioRepository).get(),
            com.ixtetro.domain.gamification.mybio.interactor.PostUserBioUseCaseFactory.create(myBioRepository).get()));
    // Builds the whole chain inline on each request, with no provider in between: a new
    // UserBioService, a repository over it, and the use case over that.
    map.put(com.ixtetro.gamification.otheruserprofile.ui.OtherUserProfileViewModel.class,
        () -> new com.ixtetro.gamification.otheruserprofile.ui.OtherUserProfileViewModel(compositeDisposableProvider.get(),
            new com.ixtetro.domain.gamification.userProfile.interactor.GetOthersUserProfile(
                new com.ixtetro.data.mybio.repository.UserProfileRepositoryImpl(
                    retrofitProvider.get().create(com.ixtetro.data.mybio.network.UserBioService.class)))));
    // Each of the four playlist use cases below calls get() itself, so each holds its own
    // SettingsRepositoryImpl.
    Provider<SettingsRepositoryImpl> settingsRepository =
        () -> new SettingsRepositoryImpl(
            com.ixtetro.gamification.settings.settingdetail.api.RetrofitServiceProvider.provideService(retrofitProvider.get()));
    // The mapper comes from NoArgFactory.getInstance(), which is evaluated once when this entry is
    // put, not per view model.
    map.put(SettingDetailViewModel.class, UseCaseFactory.create(compositeDisposableProvider,
        () -> new PlaylistsUseCase(settingsRepository.get()), () -> new PlaylistSortUseCase(settingsRepository.get()),
        () -> new PlaylistFilterUseCase(settingsRepository.get()), () -> new PlaylistSearchUseCase(settingsRepository.get()),
        com.ixtetro.gamification.settings.settingdetail.mapper.NoArgFactory.getInstance())::get);
    // UpdateProfileUseCase and GetUserProfileUseCase each call get(), so they receive separate
    // UpdateProfileRepositoryImpl instances over separate services.
    Provider<UpdateProfileRepositoryImpl> updateProfileRepository = () -> new UpdateProfileRepositoryImpl(
        com.ixtetro.gamification.updateprofile.api.RetrofitServiceProvider.provideService(retrofitProvider.get()),
        appPreferencesProvider.get());
    map.put(UpdateProfileViewModel.class, ProfileViewModelFactory.create(applicationProvider::get,
        compositeDisposableProvider, () -> new UpdateProfileUseCase(updateProfileRepository.get()),
        com.ixtetro.gamification.updateprofile.mapper.NoArgFactory.getInstance(), () -> new GetUserProfileUseCase(updateProfileRepository.get()),
        () -> new ProfileAnalytics(analyticsPublisherProvider.get()))::get);
    // Built directly on each request: the use case wraps the memoized login repository, and the
    // preferences and publisher are read at that moment.
    map.put(ProfileSettingViewModel.class, () -> new ProfileSettingViewModel(compositeDisposableProvider.get(),
        new LoginCompletableUseCase(loginRepositoryProvider.get()), appPreferencesProvider.get(),
        analyticsPublisherProvider.get()));
    // Passed as a provider to both onboarding entries below, but each get() still creates a new
    // OnboardingEventManager.
    Provider<OnboardingEventManager> onboardingEventManager =
        () -> new OnboardingEventManager(analyticsPublisherProvider.get());
    // Three arguments wrap the same memoized onboarding repository in different use cases;
    // OnboardingStepsStateMapper::new yields a new mapper whenever it is asked.
    map.put(OnboardingStepsViewModel.class, OnboardingStepsViewModelFactory.create(
        () -> new OnBoardingCompletionUseCase(onBoardingRepositoryProvider.get()), OnboardingStepsStateMapper::new,
        onboardingEventManager, () -> new OnBoardingStatusUseCase2(onBoardingRepositoryProvider.get()),
        appPreferencesProvider, () -> new OnBoardingStatusUseCase(onBoardingRepositoryProvider.get()),
        compositeDisposableProvider, gsonProvider, doubtFeedRepositoryProvider, analyticsPublisherProvider)::get);
    // Like the steps entry, this factory receives providers only; the onboarding use cases all
    // share the memoized repository.
    map.put(OnBoardingViewModel.class, OnboardingViewModelFactoryB.create(
        () -> new GetOnBoardingUseCase(onBoardingRepositoryProvider.get()),
        () -> new OnBoardingTrackingUseCase(onBoardingRepositoryProvider.get()), OnBoardingEntityMapper::new,
        onboardingEventManager, () -> new OnBoardingStatusUseCase(onBoardingRepositoryProvider.get()),
        appPreferencesProvider, compositeDisposableProvider, analyticsPublisherProvider)::get);
    // All the login use cases here share the memoized LoginRepositoryImpl, while
    // PackageInstallChecker is built over the Application on each request.
    map.put(LoginWalkthroughViewModel.class, WalkThroughViewModelFactory.create(
        () -> new TrueCallerLoginVerifyUseCase(loginRepositoryProvider.get()),
        () -> new WhatsAppLoginVerifyUseCase(loginRepositoryProvider.get()),
        () -> new UpdateUserDataUseCase(loginRepositoryProvider.get()),
        () -> new GetOnBoardingStatusUseCase(loginRepositoryProvider.get()),
        () -> new PackageInstallChecker(applicationProvider.get()),
        () -> new ClearLoginInteractor(loginRepositoryProvider.get()),
        () -> new LoginRepositoryUseCase(loginRepositoryProvider.get()),
        () -> new LoginCompletableUseCase(loginRepositoryProvider.get()),
        () -> new FetchLoginDataUseCase(loginRepositoryProvider.get()),
        loginAnalyticsProvider, analyticsDispatcherProvider, compositeDisposableProvider, networkUtilProvider,
        appPreferencesProvider, analyticsPublisherProvider)::get);
    // The SplashDataUseCase argument builds a splash chain inline when that use case is requested:
    // an API service from AppModule, a SplashRepositoryImpl over SplashApiFactory's output, the
    // shared preferences, and a Gson from gsonProvider. The OtpRepository is likewise created over
    // a new AppApi per request.
    map.put(LoginViewModel.class, LoginActivityViewModelFactory.create(compositeDisposableProvider,
        () -> new GetOtpInteractor(loginRepositoryProvider.get()),
        () -> new LoginVerifyUseCase(loginRepositoryProvider.get()),
        () -> new UpdateUserDataUseCase(loginRepositoryProvider.get()),
        () -> new GetOnBoardingStatusUseCase(loginRepositoryProvider.get()),
        () -> new ClearLoginInteractor(loginRepositoryProvider.get()),
        () -> new LoginRepositoryUseCase(loginRepositoryProvider.get()),
        () -> new FetchLoginDataUseCase(loginRepositoryProvider.get()),
        loginAnalyticsProvider, analyticsDispatcherProvider, networkUtilProvider,
        () -> new FirebaseLoginVerifyUseCase(loginRepositoryProvider.get()),
        appPreferencesProvider,
        () -> new SplashDataUseCase(AppModule.provideApiService(retrofitProvider.get()),
            new SplashRepositoryImpl(SplashApiFactory.create(retrofitProvider).get()),
            sharedPreferencesProvider.get(), gsonProvider.get()),
        () -> new TrueCallerLoginVerifyUseCase(loginRepositoryProvider.get()),
        () -> new PackageInstallChecker(applicationProvider.get()),
        () -> new WhatsAppLoginVerifyUseCase(loginRepositoryProvider.get()),
        () -> new ChangeLoginPinUseCase(loginRepositoryProvider.get()),
        () -> new OtpRepository(retrofitProvider.get().create(AppApi.class)),
        gsonProvider, doubtFeedRepositoryProvider, analyticsPublisherProvider)::get);
  }

  /**
   * The caller passes in the DispatchingAndroidInjector; this graph does not hold one as a field.
   * The screen navigator comes from AppModule on every call, and the view model factory comes from
   * the provider.
   */
  void injectUpdateProfileActivity(UpdateProfileActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    UpdateProfileActivityMembersInjector.injectAndroidInjector(instance, androidInjector);
    UpdateProfileActivityMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
    UpdateProfileActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  void injectSettingDetailActivity(SettingDetailActivity instance) {
    // The error handler is constructed around the activity being injected, so each
    // SettingDetailActivity gets its own, stored through injectAppSettings.
    SettingDetailActivityMembersInjector.injectAppSettings(instance, new ActivityErrorHandler(instance));
    SettingDetailActivityMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
    SettingDetailActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
