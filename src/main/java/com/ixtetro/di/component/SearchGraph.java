/*
 * Supplies view-model providers and screen injectors for in-app search, YouTube search, category
 * search, courses, timetable and homework, registering both kinds into class-keyed maps that the
 * caller owns. putViewModels maps each ViewModel class to a lambda that is evaluated again on
 * every request, and those lambdas wire repositories and use cases over the Retrofit provider.
 * putInjectors maps each screen class to an injector that sets the screen's fields from the stored
 * providers. Filling the maps fetches nothing: every provider's get() runs only when a view model
 * is requested or a screen is injected.
 */
package com.ixtetro.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtetro.rating.SearchResultScreen;
import com.ixtetro.CategorySearchActivity;
import com.ixtetro.CategorySearchActivityMembersInjector;
import com.ixtetro.CategorySearchViewModel;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.course.ui.viewmodel.CourseViewModel;
import com.ixtetro.course.viewmodel.CourseWidgetsViewModel;
import com.ixtetro.libraryhome.course.ui.CourseFragment;
import com.ixtetro.libraryhome.course.ui.CourseFragmentInjector;
import com.ixtetro.libraryhome.course.ui.VipDetailActivity;
import com.ixtetro.libraryhome.course.ui.VipDetailActivityInjector;
import com.ixtetro.libraryhome.coursev3.ui.CourseHeaderInjector;
import com.ixtetro.libraryhome.coursev3.ui.CourseListScreen;
import com.ixtetro.libraryhome.coursev3.ui.TimetableActivity;
import com.ixtetro.libraryhome.coursev3.ui.TimetableActivityInjector;
import com.ixtetro.liveclass.HomeWorkViewModel;
import com.ixtetro.liveclass.ui.HomeWorkActivity;
import com.ixtetro.liveclass.ui.HomeWorkActivityMembersInjector;
import com.ixtetro.liveclass.ui.HomeWorkSolutionActivity;
import com.ixtetro.liveclass.ui.HomeWorkSolutionActivityMembersInjector;
import com.ixtetro.liveclass.ui.MyHomeWorkActivity;
import com.ixtetro.liveclass.ui.MyHomeWorkActivityMembersInjector;
import com.ixtetro.data.search.repository.SearchRepositoryImpl;
import com.ixtetro.data.search.repository.SearchSuggestionsRepositoryImpl;
import com.ixtetro.domain.newglobalsearch.interactor.GetGlobalSearchNewUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.GetGlobalSearchSuggestionsUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.GetTrendingSearchUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.PostMongoEventUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.PostSuggestionClickDataUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.PostUserSearchDataUseCase;
import com.ixtetro.domain.search.repository.SearchRepository;
import com.ixtetro.domain.search.repository.SearchSuggestionsRepository;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.inappsearch.InAppSearchServices;
import com.ixtetro.inappsearch.SearchSubjectProvider;
import com.ixtetro.newglobalsearch.ui.InAppSearchFragment;
import com.ixtetro.newglobalsearch.ui.NewGlobalSearchFragment;
import com.ixtetro.newglobalsearch.ui.NewGlobalSearchScreen;
import com.ixtetro.search.store.SearchCacheProvider;
import com.ixtetro.search.store.SearchEventProvider;
import com.ixtetro.search.store.SearchHistoryProvider;
import com.ixtetro.search.store.TrendingSearchProvider;
import com.ixtetro.search.store.YoutubeSearchStoreProvider;
import com.ixtetro.search.viewmodel.SearchViewModel;
import com.ixtetro.search.viewmodel.SearchViewModelFactory;
import com.ixtetro.v1.provider.AnalyticsTracker;
import com.ixtetro.data.search.repository.YtSearchRepositoryImpl;
import com.ixtetro.di.module.PreferenceStoreFactory;
import com.ixtetro.domain.newglobalsearch.interactor.YoutubeSearchUseCase;
import com.ixtetro.newglobalsearch.ui.InAppYoutubeSearchFragment;
import com.ixtetro.search.viewmodel.YoutubeSearchViewModel;
import com.ixtetro.search.viewmodel.YoutubeSearchViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Retrofit;

/**
 * The search, courses, homework, timetable and referral part of the graph (beside
 * LibraryGraph): their screens' injectors and view models.
 */
final class SearchGraph {

  /** System property with the key that the YouTube search sends; none unless a run gives one. */
  private static final String YOUTUBE_KEY_PROPERTY = "ixtetro.youtube.key";

  private final Application application;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DeeplinkAction> deeplinkActionProvider;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  /**
   * The wildcard type accepts a provider of any Factory subtype. Screens receive whatever concrete
   * factory that provider yields, typed only as ViewModelProvider.Factory.
   */
  private final Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers, so constructing this object reads none of them.
   */
  SearchGraph(Application application, Provider<Retrofit> retrofitProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DeeplinkAction> deeplinkActionProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.application = application;
    this.retrofitProvider = retrofitProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deeplinkActionProvider = deeplinkActionProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Each request builds a new CompositeDisposable together with the view model, so none of these
    // three view model kinds shares disposables between instances.
    map.put(HomeWorkViewModel.class, () -> new HomeWorkViewModel(new CompositeDisposable()));
    map.put(CourseViewModel.class, () -> new CourseViewModel(new CompositeDisposable()));
    map.put(CourseWidgetsViewModel.class,
        () -> new CourseWidgetsViewModel(new CompositeDisposable(), analyticsPublisherProvider.get()));
    putSearchViewModel(map);
    // A new factory and store provider are created inside the outer lambda on each request, and
    // get() is called on that factory once. The key property is read inside the use-case supplier,
    // so it is looked up only when that supplier runs, not when this map is filled.
    map.put(YoutubeSearchViewModel.class, () -> YoutubeSearchViewModelFactory.create(
        () -> new YoutubeSearchUseCase(new YtSearchRepositoryImpl(PreferenceStoreFactory.create().get(),
            System.getProperty(YOUTUBE_KEY_PROPERTY, ""))),
        YoutubeSearchStoreProvider.create(),
        CompositeDisposable::new).get());
    map.put(CategorySearchViewModel.class, () -> new CategorySearchViewModel(new CompositeDisposable()));
  }

  /** The in-app search's view model, with its use cases over one repository of each kind per screen. */
  private void putSearchViewModel(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Retrofit is fetched once per request, so the API and both service objects are created from
    // the same Retrofit object. createInAppSearchService is called once for each of the two
    // repositories.
    map.put(SearchViewModel.class, () -> {
      Retrofit retrofit = retrofitProvider.get();
      SearchRepository repository = new SearchRepositoryImpl(InAppSearchServices.createInAppSearchApi(retrofit),
          InAppSearchServices.createInAppSearchService(retrofit));
      SearchSuggestionsRepository suggestions =
          new SearchSuggestionsRepositoryImpl(InAppSearchServices.createInAppSearchService(retrofit));
      // The six use-case suppliers capture the two repositories built above, so all use cases of
      // one view model share them. Preferences and analytics are passed as providers rather than
      // values, which lets the factory choose when to read them. The AnalyticsTracker supplier
      // reads the publisher again each time it is invoked.
      return SearchViewModelFactory.create(
          () -> new GetTrendingSearchUseCase(repository),
          () -> new GetGlobalSearchNewUseCase(repository),
          () -> new GetGlobalSearchSuggestionsUseCase(suggestions),
          () -> new PostUserSearchDataUseCase(repository),
          () -> new PostMongoEventUseCase(repository),
          () -> new PostSuggestionClickDataUseCase(suggestions),
          appPreferencesProvider,
          SearchHistoryProvider.create(YoutubeSearchStoreProvider.create()),
          TrendingSearchProvider.create(),
          SearchEventProvider.create(),
          SearchCacheProvider.create(),
          () -> new AnalyticsTracker(analyticsPublisherProvider.get()),
          SearchSubjectProvider.create(),
          analyticsPublisherProvider,
          CompositeDisposable::new).get();
    });
  }

  /**
   * Course entries are added first. Since no key repeats between the two groups, the order of
   * registration does not change any result here.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    putCourseInjectors(map);
    put(map, InAppSearchFragment.class, instance -> {
      instance.setViewModelFactory(viewModelFactoryProvider.get());
      instance.setScreenNavigator(AppModule.provideScreenNavigator());
      instance.setDeeplinkAction(deeplinkActionProvider.get());
      instance.setAnalyticsPublisher(analyticsPublisherProvider.get());
      // requireActivity throws unless the fragment is attached, and the cast fails unless its host
      // is an AppCompatActivity. This fragment must therefore be injected only after it is
      // attached to such an activity.
      instance.setErrorHandler(new ActivityErrorHandler((AppCompatActivity) instance.requireActivity()));
    });
    put(map, InAppYoutubeSearchFragment.class, instance -> {
      instance.setViewModelFactory(viewModelFactoryProvider.get());
      instance.setScreenNavigator(AppModule.provideScreenNavigator());
    });
    // These three screens have no-op injectors, so an injection request for them finds an entry
    // and sets nothing.
    put(map, NewGlobalSearchFragment.class, instance -> { });
    put(map, NewGlobalSearchScreen.class, instance -> { });
    put(map, SearchResultScreen.class, instance -> { });
    // CategorySearchActivity receives four values, each read from its provider at injection time.
    put(map, CategorySearchActivity.class, instance -> {
      CategorySearchActivityMembersInjector.injectPreferences(instance, analyticsPublisherProvider.get());
      CategorySearchActivityMembersInjector.injectDeepLinkNavigator(instance, deeplinkActionProvider.get());
      CategorySearchActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      CategorySearchActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, MyHomeWorkActivity.class, instance -> {
      MyHomeWorkActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MyHomeWorkActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
    });
    put(map, HomeWorkActivity.class, instance -> {
      HomeWorkActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeWorkActivityMembersInjector.injectDeeplinkAction(instance, deeplinkActionProvider.get());
      HomeWorkActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
    });
    put(map, HomeWorkSolutionActivity.class, instance -> {
      HomeWorkSolutionActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeWorkSolutionActivityMembersInjector.injectDeeplinkAction(instance, deeplinkActionProvider.get());
    });
  }

  private void putCourseInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, VipDetailActivity.class, instance -> {
      VipDetailActivityInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
      VipDetailActivityInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
    });
    put(map, CourseFragment.class, instance -> {
      CourseFragmentInjector.injectRepository(instance, analyticsPublisherProvider.get());
      CourseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, CourseListScreen.class, instance -> {
      CourseHeaderInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CourseHeaderInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
    });
    put(map, TimetableActivity.class, instance -> {
      TimetableActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      TimetableActivityInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
    });
  }

  /**
   * This is the same adapter shape as in LoginScreens: one fixed injector per class behind a
   * constant factory and provider. Lambdas registered through it run once per injected instance.
   */
  private static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }
}
