/*
 * Builds the splash view model's provider once, in the constructor, over memoized auth-API and
 * splash-repository providers, and registers the splash, main and drawer screens in the
 * component's view-model and injector maps. Several constructor arguments are only captured by the
 * lambdas, so they are read when a view model or screen is requested. The MainViewModel entry
 * rebuilds its whole data chain from the Retrofit on each request. putViewModels and putInjectors
 * only add entries, so the caller decides when and in what order they run.
 */
package com.ixtetro.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixtetro.FeatureFlags;
import com.ixtetro.AppFragment;
import com.ixtetro.MainActivity;
import com.ixtetro.MainActivityMembersInjector;
import com.ixtetro.MainViewEventManager;
import com.ixtetro.MainViewModel;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.base.DatabaseProvider;
import com.ixtetro.common.AdvertisingIdProvider;
import com.ixtetro.data.api.ConfigApi;
import com.ixtetro.data.api.ContestApi;
import com.ixtetro.data.api.RalrelorApi;
import com.ixtetro.data.auth.service.AuthApi;
import com.ixtetro.data.homefeed.StudyDostApiService;
import com.ixtetro.data.login.service.LoginService;
import com.ixtetro.data.manager.DataManager;
import com.ixtetro.data.network.repository.AppExitRepository;
import com.ixtetro.data.onboarding.service.OnBoardingService;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.DailyPrizeRepository;
import com.ixtetro.data.repository.DoubtFeedRepository;
import com.ixtetro.data.repository.StudyDostRepository;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.data.splash.SplashRepositoryImpl;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.di.module.ContextNameFactory;
import com.ixtetro.domain.factory.secondary.OnBoardingStatusUseCase;
import com.ixtetro.domain.factory.secondary.SplashDataUseCase;
import com.ixtetro.domain.login.interactor.GetLoginTimerUseCase;
import com.ixtetro.domain.microconceptdata.MicroConceptDataSource;
import com.ixtetro.domain.splash.repository.SplashRepository;
import com.ixtetro.faq.ui.FaqActivity;
import com.ixtetro.faq.ui.FaqActivityMembersInjector;
import com.ixtetro.inappupdate.InAppUpdateManager;
import com.ixtetro.screennavigator.ScreenNavigator;
import com.ixtetro.ui.FragmentHolderActivity;
import com.ixtetro.ui.TransparentActivity;
import com.ixtetro.ui.main.MainFragment;
import com.ixtetro.ui.main.MainNavigationFragment;
import com.ixtetro.ui.splash.SplashActivity;
import com.ixtetro.ui.splash.SplashInjector;
import com.ixtetro.ui.splash.SplashViewModel;
import com.ixtetro.ui.splash.SplashViewModelFactory;
import com.ixtetro.ui.splash.di.SplashApiFactory;
import com.ixtetro.utils.NetworkUtil;

import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import kotlin.Unit;
import retrofit2.Retrofit;

/**
 * The start's part of the component: the splash screen and the main screen (with the FAQ screen of
 * its drawer), their view models with their data chains, and their members injection.
 * AppComponentImpl builds it from its app-wide providers and calls it from its start sections
 * (viewModels and the android-injector map).
 */
final class StartGraph {

  /**
   * Passed to MainViewEventManager and DatabaseProvider each time a MainViewModel is built.
   */
  private final Application application;

  /**
   * Built once in the constructor; putViewModels exposes it through ::get, so what each request
   * returns is decided by SplashViewModelFactory.
   */
  private final Provider<SplashViewModel> splashViewModelProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeeplinkAction> deeplinkActionProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  StartGraph(Application application, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider, Provider<ConfigApi> configApiProvider,
      Provider<RalrelorApi> ralrelorApiProvider, Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<DeeplinkAction> deeplinkActionProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.application = application;
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deeplinkActionProvider = deeplinkActionProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    // Memoized locals captured by the lambdas below: the first get builds the AuthApi and
    // SplashRepositoryImpl, and every later get returns the same ones.
    Provider<AuthApi> authApiProvider = DoubleCheck.provider(SplashApiFactory.create(retrofitProvider));
    // SplashDataUseCase and GetLoginTimerUseCase both read this memoized provider, so they share
    // one SplashRepository.
    Provider<SplashRepository> splashRepositoryProvider =
        DoubleCheck.provider(() -> new SplashRepositoryImpl(authApiProvider.get()));
    // The suppliers here build their objects only when called, each call making a new use case,
    // data source or repository over the shared providers.
    splashViewModelProvider = SplashViewModelFactory.create(
        () -> application,
        () -> new SplashDataUseCase(configApiProvider.get(), splashRepositoryProvider.get(),
            sharedPreferencesProvider.get(), gsonProvider.get()),
        () -> new AdvertisingIdProvider(contextProvider.get()),
        () -> new MicroConceptDataSource(sharedPreferencesProvider.get()),
        // The onboarding service as HomeModule.provideOnBoardingService builds it.
        () -> new OnBoardingStatusUseCase(retrofitProvider.get().create(OnBoardingService.class)),
        appPreferencesProvider,
        compositeDisposableProvider,
        analyticsPublisherProvider,
        () -> new NetworkUtil(contextProvider.get()),
        () -> new GetLoginTimerUseCase(splashRepositoryProvider.get()),
        () -> new UserActivityRepository(ralrelorApiProvider.get()),
        ContextNameFactory.create(contextProvider),
        gsonProvider,
        () -> new DoubtFeedRepository(ralrelorApiProvider.get(), appPreferencesProvider.get()));
  }

  /**
   * Adds the two start view models; Map.put replaces any earlier entry for the same class.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(SplashViewModel.class, splashViewModelProvider::get);
    // Runs on each request: one Retrofit and one AppPreferences are read up front so that the
    // services below and MainViewEventManager all share them, while every repository and service
    // is new.
    map.put(MainViewModel.class, () -> {
      Retrofit retrofit = retrofitProvider.get();
      // Built here from that Retrofit rather than taken from the constructor's
      // ralrelorApiProvider, and passed to both UserActivityRepository and the model.
      RalrelorApi ralrelorApi = AppModule.provideRalrelorApi(retrofit);
      AppPreferences preferences = appPreferencesProvider.get();
      return new MainViewModel(new UserActivityRepository(ralrelorApi), ralrelorApi, preferences,
          new AppExitRepository(sharedPreferencesProvider.get()),
          new MainViewEventManager(analyticsPublisherProvider.get(), application, preferences),
          retrofit.create(LoginService.class),
          new StudyDostRepository(retrofit.create(StudyDostApiService.class)),
          new DailyPrizeRepository(retrofit.create(ContestApi.class)),
          // The main screen stores the app events of this same repository's stream.
          DataManager.getInstance().appEventsRepository(),
          Single.defer(() -> DatabaseProvider.getDatabase(application).getScheduledQuizDao().getAllMatches()),
          () -> {
            // A Kotlin function type seen from Java: the lambda must return Unit.INSTANCE, and the
            // feature-flag refresh runs only when the model invokes it.
            FeatureFlags.INSTANCE.refresh();
            return Unit.INSTANCE;
          });
    });
  }

  /**
   * Registers the start screens' injectors; each value is read from its provider when the screen
   * is injected.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, SplashActivity.class, instance -> {
      SplashInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SplashInjector.injectRepository(instance, analyticsPublisherProvider.get());
      SplashInjector.injectDetails(instance, appPreferencesProvider.get());
      SplashInjector.injectDeeplink(instance, deeplinkActionProvider.get());
    });
    put(map, MainActivity.class, instance -> {
      MainActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      MainActivityMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
      MainActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainActivityMembersInjector.injectPreferences(instance, analyticsPublisherProvider.get());
      // A new InAppUpdateManager bound to this activity instance is built on every injection, not
      // taken from a provider.
      MainActivityMembersInjector.injectUpdateManager(instance, new InAppUpdateManager(instance));
      MainActivityMembersInjector.injectDeepLinkNavigator(instance, deeplinkActionProvider.get());
    });
    put(map, FaqActivity.class, instance -> {
      FaqActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FaqActivityMembersInjector.injectAppPreferences(instance, analyticsPublisherProvider.get());
    });
    // Screens named only by their injectors, which set no field.
    put(map, AppFragment.class, instance -> { });
    put(map, MainFragment.class, instance -> { });
    put(map, MainNavigationFragment.class, instance -> { });
    put(map, FragmentHolderActivity.class, instance -> { });
    put(map, TransparentActivity.class, instance -> { });
  }

  /**
   * Same shape as SocialGraph.put but private: the factory ignores its instance and returns the
   * one injector, and the provider returns the one factory.
   */
  private static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }
}
