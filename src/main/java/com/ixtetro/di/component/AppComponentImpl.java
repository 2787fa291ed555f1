package com.ixtetro.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ixtetro.AppLifecycleObserver;
import com.ixtetro.AppLifecycleObserverFactory;
import com.ixtetro.AppLifecycleObserverMembersInjector;
import com.ixtetro.IxteTro;
import com.ixtetro.IxteTroMembersInjector;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.base.ViewModelFactory;
import com.ixtetro.common.AdvertisingIdProvider;
import com.ixtetro.data.api.ConfigApi;
import com.ixtetro.data.api.RalrelorApi;
import com.ixtetro.data.auth.service.AuthApi;
import com.ixtetro.data.network.RetrofitFactory;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.DoubtFeedRepository;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.data.splash.SplashRepositoryImpl;
import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.di.module.AnalyticsFactory;
import com.ixtetro.di.module.ApiServiceFactory2;
import com.ixtetro.di.module.BranchLinkProvider;
import com.ixtetro.di.module.ContextFactory;
import com.ixtetro.di.module.ContextNameFactory;
import com.ixtetro.di.module.ContextStringFactory;
import com.ixtetro.di.module.DataStoreFactory;
import com.ixtetro.di.module.DatabaseProvider;
import com.ixtetro.di.module.DeepLinkManagerFactory;
import com.ixtetro.di.module.DefaultStringProvider;
import com.ixtetro.di.module.EventBusFactory;
import com.ixtetro.di.module.EventLoggerFactory;
import com.ixtetro.di.module.GsonFactory;
import com.ixtetro.di.module.IntegerFactory;
import com.ixtetro.di.module.IoSchedulerProvider;
import com.ixtetro.di.module.IxtelinEventProvider;
import com.ixtetro.di.module.NotificationQueueFactory;
import com.ixtetro.di.module.OkHttpClientFactory;
import com.ixtetro.di.module.PairBundleProviderFactory;
import com.ixtetro.di.module.PreferenceHelperFactory;
import com.ixtetro.di.module.ProgressApiServiceFactory;
import com.ixtetro.di.module.RetrofitProvider;
import com.ixtetro.di.module.ScreenNavigatorFactory;
import com.ixtetro.di.module.SharedPreferencesProvider;
import com.ixtetro.domain.factory.secondary.OnBoardingStatusUseCase;
import com.ixtetro.domain.factory.secondary.SplashDataUseCase;
import com.ixtetro.domain.login.interactor.GetLoginTimerUseCase;
import com.ixtetro.domain.microconceptdata.MicroConceptDataSource;
import com.ixtetro.domain.splash.repository.SplashRepository;
import com.ixtetro.screennavigator.ScreenNavigator;
import com.ixtetro.ui.splash.SplashActivity;
import com.ixtetro.ui.splash.SplashInjector;
import com.ixtetro.ui.splash.SplashViewModel;
import com.ixtetro.ui.splash.SplashViewModelFactory;
import com.ixtetro.ui.splash.di.SplashApiFactory;
import com.ixtetro.utils.NetworkUtil;
import com.ixtetro.workmanager.factory.AppWorkerFactory;
import com.ralrelor.analytics.AnalyticsDispatcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's component, written by hand in the form Dagger would generate: app-wide singletons
 * held as double-checked providers built from the existing factories, members injection through
 * the existing members injectors, the android-injector map that DispatchingAndroidInjector
 * dispatches on, and the ViewModel map behind base.ViewModelFactory.
 *
 * Areas add their parts in their own methods (androidInjectors and viewModels call one method per
 * area): an activity or fragment with {@code putInjector(map, X.class, this::injectX)}, a ViewModel
 * with {@code putViewModel(map, XViewModel.class, XViewModelFactory.create(...))}, and the inject
 * methods of IxteTroComponent in the matching section at the end.
 */
public final class AppComponentImpl implements IxteTroComponent {

  private final Application application;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RetrofitFactory> retrofitFactoryProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ConfigApi> configApiProvider;

  private Provider<RalrelorApi> ralrelorApiProvider;

  private Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private Provider<DeeplinkAction> deeplinkActionProvider;

  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<RalrelorDatabase> databaseProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<NetworkUtil> networkUtilProvider;

  private Provider<String> appVersionProvider;

  private Provider<AppLifecycleObserver> lifecycleObserverProvider;

  private Provider<AppWorkerFactory> workerFactoryProvider;

  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // start: splash
  private Provider<AuthApi> authApiProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private AppComponentImpl(Application application) {
    this.application = application;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Takes the application, as AppComponent.Builder does. */
  public static final class Builder {
    private Application application;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public IxteTroComponent build() {
      if (application == null) {
        throw new IllegalStateException("application must be set");
      }
      return new AppComponentImpl(application);
    }
  }

  private void initialize() {
    applicationProvider = () -> application;
    contextProvider = DoubleCheck.provider(ContextFactory.create(applicationProvider));
    sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesProvider.create(applicationProvider));
    appPreferencesProvider = DoubleCheck.provider(PreferenceHelperFactory.create(sharedPreferencesProvider));
    gsonProvider = DoubleCheck.provider(GsonFactory.create());
    retrofitFactoryProvider = DoubleCheck.provider(DataStoreFactory.create());
    okHttpClientProvider = DoubleCheck.provider(
        OkHttpClientFactory.create(contextProvider, retrofitFactoryProvider, gsonProvider));
    retrofitProvider = DoubleCheck.provider(
        RetrofitProvider.create(okHttpClientProvider, gsonProvider, retrofitFactoryProvider));
    configApiProvider = DoubleCheck.provider(ApiServiceFactory2.create(retrofitProvider));
    ralrelorApiProvider = DoubleCheck.provider(ProgressApiServiceFactory.create(retrofitProvider));
    analyticsDispatcherProvider = DoubleCheck.provider(AnalyticsFactory.getInstance());
    analyticsPublisherProvider = DoubleCheck.provider(com.ixtetro.analytics.AnalyticsFactory.create(
        EventBusFactory.create(contextProvider, appPreferencesProvider),
        IxtelinEventProvider.create(contextProvider, appPreferencesProvider),
        PairBundleProviderFactory.create(contextProvider, appPreferencesProvider),
        EventLoggerFactory.create(contextProvider, appPreferencesProvider, IntegerFactory.create(),
            ContextStringFactory.create(contextProvider)),
        BranchLinkProvider.create(contextProvider, appPreferencesProvider, DefaultStringProvider.getInstance()),
        NotificationQueueFactory.create(contextProvider, appPreferencesProvider)));
    deeplinkActionProvider = DoubleCheck.provider(DeepLinkManagerFactory.create());
    screenNavigatorProvider = DoubleCheck.provider(ScreenNavigatorFactory.create());
    databaseProvider = DoubleCheck.provider(DatabaseProvider.create(contextProvider));
    compositeDisposableProvider = IoSchedulerProvider.getInstance();
    networkUtilProvider = () -> new NetworkUtil(contextProvider.get());
    appVersionProvider = DoubleCheck.provider(ContextNameFactory.create(contextProvider));
    lifecycleObserverProvider = DoubleCheck.provider(() -> {
      AppLifecycleObserver observer = AppLifecycleObserverFactory.provideInstance();
      AppLifecycleObserverMembersInjector.injectPreferences(observer, analyticsPublisherProvider.get());
      return observer;
    });
    workerFactoryProvider = DoubleCheck.provider(() -> new AppWorkerFactory());
    androidInjectorProvider = DoubleCheck.provider(
        () -> DispatchingAndroidInjector_Factory.newInstance(androidInjectors(), Collections.emptyMap()));
    viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(viewModels()));

    initializeStart();
  }

  private void initializeStart() {
    authApiProvider = DoubleCheck.provider(SplashApiFactory.create(retrofitProvider));
    splashRepositoryProvider = DoubleCheck.provider(() -> new SplashRepositoryImpl(authApiProvider.get()));
    Provider<GetLoginTimerUseCase> loginTimerUseCase = () -> new GetLoginTimerUseCase(splashRepositoryProvider.get());
    Provider<SplashDataUseCase> splashDataUseCase = () -> new SplashDataUseCase(
        configApiProvider.get(), splashRepositoryProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
    splashViewModelProvider = SplashViewModelFactory.create(
        applicationProvider,
        splashDataUseCase,
        () -> new AdvertisingIdProvider(contextProvider.get()),
        () -> new MicroConceptDataSource(sharedPreferencesProvider.get()),
        () -> new OnBoardingStatusUseCase(splashRepositoryProvider.get()),
        appPreferencesProvider,
        compositeDisposableProvider,
        analyticsPublisherProvider,
        networkUtilProvider,
        loginTimerUseCase,
        () -> new UserActivityRepository(ralrelorApiProvider.get()),
        appVersionProvider,
        gsonProvider,
        () -> new DoubtFeedRepository(ralrelorApiProvider.get(), appPreferencesProvider.get()));
  }

  // ---- The android-injector map: one method per area. ----

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectors() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    startInjectors(map);
    return map;
  }

  private void startInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    putInjector(map, SplashActivity.class, this::injectSplashActivity);
  }

  private static <T> void putInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }

  // ---- The ViewModel map: one method per area. ----

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    startViewModels(map);
    return map;
  }

  private void startViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    putViewModel(map, SplashViewModel.class, splashViewModelProvider);
  }

  private static <T extends ViewModel> void putViewModel(Map<Class<? extends ViewModel>, Provider<ViewModel>> map,
      Class<T> type, Provider<T> provider) {
    map.put(type, provider::get);
  }

  // ---- IxteTroComponent ----

  @Override
  public RalrelorDatabase getDatabase() {
    return databaseProvider.get();
  }

  @Override
  public DeeplinkAction getDeeplinkAction() {
    return deeplinkActionProvider.get();
  }

  // start

  @Override
  public void inject(IxteTro application) {
    IxteTroMembersInjector.injectAndroidInjector(application, androidInjectorProvider.get());
    IxteTroMembersInjector.injectPreferences(application, analyticsPublisherProvider.get());
    IxteTroMembersInjector.injectWorkerFactory(application, workerFactoryProvider.get());
    IxteTroMembersInjector.injectLifecycleObserver(application, lifecycleObserverProvider.get());
    IxteTroMembersInjector.injectAnalytics(application, analyticsDispatcherProvider.get());
  }

  private void injectSplashActivity(SplashActivity instance) {
    SplashInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SplashInjector.injectRepository(instance, analyticsPublisherProvider.get());
    SplashInjector.injectDetails(instance, appPreferencesProvider.get());
    SplashInjector.injectDeeplink(instance, deeplinkActionProvider.get());
  }
}
