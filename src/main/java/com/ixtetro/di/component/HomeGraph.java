package com.ixtetro.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ixtetro.BuildConfig;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.download.FileManagerImpl;
import com.ixtetro.data.homefeed.HomeFeedCategoryEntityMapper;
import com.ixtetro.data.homefeed.HomeFeedRepositoryImpl;
import com.ixtetro.data.homefeed.model.TopOptionMapper;
import com.ixtetro.data.homefeed.util.HomefeedUtil;
import com.ixtetro.data.library.mapper.LibraryClassMapper;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.di.module.DatabaseProvider;
import com.ixtetro.domain.homefeed.interactor.GetHomeScreenFeed;
import com.ixtetro.domain.homefeed.interactor.RefreshHomeFeed;
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository;
import com.ixtetro.home.HomeFragmentViewModel;
import com.ixtetro.home.di.HomeServicesModule;
import com.ixtetro.home.mapper.ActionScreenMapper;
import com.ixtetro.home.mapper.FeatureTypeScreenMapper;
import com.ixtetro.home.mapper.HomeFeedMapper;
import com.ixtetro.home.mapper.TopOptionFeatureMapper;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The home feed, widgets and forum feed (issue 8) part of the component: the home feed repository
 * over the API and the database's top options, and the view models of the home tab.
 */
final class HomeGraph {

  private final Application application;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  HomeGraph(Application application, Provider<Retrofit> retrofitProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.application = application;
    this.retrofitProvider = retrofitProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  HomeFeedRepository homeFeedRepository() {
    Gson gson = AppModule.provideGson();
    return new HomeFeedRepositoryImpl(
        HomeServicesModule.provideHomeScreenService(retrofitProvider.get()),
        new HomeFeedCategoryEntityMapper(new com.ixtetro.data.homefeed.model.HomeFeedMapper()),
        new TopOptionMapper(),
        new HomefeedUtil(),
        HomeServicesModule.provideHomeFeedDao(DatabaseProvider.getDatabase(application)),
        application,
        gson,
        sharedPreferencesProvider.get(),
        appPreferencesProvider.get(),
        new FileManagerImpl(),
        new LibraryClassMapper(),
        application.getFilesDir().getAbsolutePath(),
        "top_icons",
        String.valueOf(BuildConfig.VERSION_CODE));
  }

  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(HomeFragmentViewModel.class, () -> {
      HomeFeedRepository repository = homeFeedRepository();
      return new HomeFragmentViewModel(new GetHomeScreenFeed(repository), new RefreshHomeFeed(repository),
          repository, new HomeFeedMapper(), new TopOptionFeatureMapper(), new ActionScreenMapper(),
          new FeatureTypeScreenMapper(), analyticsPublisherProvider.get(), sharedPreferencesProvider.get());
    });
  }
}
