package com.ixtetro.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.common.AdvertisingIdProvider;
import com.ixtetro.data.api.ConfigApi;
import com.ixtetro.data.api.RalrelorApi;
import com.ixtetro.data.auth.service.AuthApi;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.DoubtFeedRepository;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.data.splash.SplashRepositoryImpl;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.di.module.ContextNameFactory;
import com.ixtetro.domain.factory.secondary.OnBoardingStatusUseCase;
import com.ixtetro.domain.factory.secondary.SplashDataUseCase;
import com.ixtetro.domain.login.interactor.GetLoginTimerUseCase;
import com.ixtetro.domain.microconceptdata.MicroConceptDataSource;
import com.ixtetro.domain.splash.repository.SplashRepository;
import com.ixtetro.home.di.SettingsFactory;
import com.ixtetro.ui.splash.SplashActivity;
import com.ixtetro.ui.splash.SplashInjector;
import com.ixtetro.ui.splash.SplashViewModel;
import com.ixtetro.ui.splash.SplashViewModelFactory;
import com.ixtetro.ui.splash.di.SplashApiFactory;
import com.ixtetro.utils.NetworkUtil;

import java.util.Map;

import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The start's part of the component: the splash screen's view model and its data chain, and the
 * splash's members injection. AppComponentImpl builds it from its app-wide providers and calls
 * it from its start sections (viewModels and the android-injector map).
 */
final class StartGraph {

  private final Provider<SplashViewModel> splashViewModelProvider;

  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeeplinkAction> deeplinkActionProvider;

  StartGraph(Provider<Application> applicationProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider, Provider<ConfigApi> configApiProvider,
      Provider<RalrelorApi> ralrelorApiProvider, Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<DeeplinkAction> deeplinkActionProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deeplinkActionProvider = deeplinkActionProvider;
    Provider<AuthApi> authApiProvider = DoubleCheck.provider(SplashApiFactory.create(retrofitProvider));
    Provider<SplashRepository> splashRepositoryProvider =
        DoubleCheck.provider(() -> new SplashRepositoryImpl(authApiProvider.get()));
    splashViewModelProvider = SplashViewModelFactory.create(
        applicationProvider,
        () -> new SplashDataUseCase(configApiProvider.get(), splashRepositoryProvider.get(),
            sharedPreferencesProvider.get(), gsonProvider.get()),
        () -> new AdvertisingIdProvider(contextProvider.get()),
        () -> new MicroConceptDataSource(sharedPreferencesProvider.get()),
        () -> new OnBoardingStatusUseCase(SettingsFactory.provideSettings(retrofitProvider.get())),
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

  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(SplashViewModel.class, splashViewModelProvider::get);
  }

  void injectSplashActivity(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
    SplashInjector.injectViewModelFactory(instance, viewModelFactory);
    SplashInjector.injectRepository(instance, analyticsPublisherProvider.get());
    SplashInjector.injectDetails(instance, appPreferencesProvider.get());
    SplashInjector.injectDeeplink(instance, deeplinkActionProvider.get());
  }
}
