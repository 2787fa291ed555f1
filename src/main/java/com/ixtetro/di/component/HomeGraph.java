/*
 * Builds the home tab's objects by hand for the app component: a home feed repository over the
 * Retrofit home service and the database's home feed DAO, a survey repository, view model
 * providers and one member injector per screen class. The constructor only stores the shared
 * providers, and nothing is read from them until a map entry's lambda runs, so every get() happens
 * when a view model is created or a screen is injected. putViewModels and putInjectors fill maps
 * that the caller owns and passes in, keyed by class, and neither depends on the other having run.
 * Every repository and use case is built anew on each call rather than held by the graph.
 */
package com.ixtetro.di.component;

import com.ixtetro.classcard.ui.ClassCardView;
import com.ixtetro.content.ui.ContentScreen;
import com.ixtetro.extras.ExtrasScreen;
import com.ixtetro.feature.course.ui.CourseFeedFragment;
import com.ixtetro.feature.ui.FeatureScreen;
import com.ixtetro.home.HomeTabScreen;
import com.ixtetro.hub.ui.main.HubFragment;
import com.ixtetro.topic.ui.LifecycleInjectTarget;
import com.ixtetro.topicboostergame.ui.TopicBoosterGameActivity;
import com.ixtetro.feed.view.CreatePostActivity;
import com.ixtetro.feed.view.CreatePostActivityMembersInjector;
import com.ixtetro.feed.view.ImagesPagerActivity;
import com.ixtetro.feed.view.ImagesPagerActivityMembersInjector;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;
import com.ixtetro.feed.view.TopicFeedActivity;
import com.ixtetro.feed.view.TopicFeedActivityMembersInjector;
import com.ixtetro.feed.view.UnbannedRequestActivity;
import com.ixtetro.feed.view.UnbannedRequestActivityMembersInjector;
import com.ixtetro.ui.forum.comments.CommentAdapterMembersInjector;
import com.ixtetro.ui.forum.comments.CommentBottomSheet;
import com.ixtetro.noticeboard.ui.NoticeboardSecondaryFragment;
import com.ixtetro.feed.view.PostDetailActivity;
import com.ixtetro.feed.view.PostDetailActivityMembersInjector;
import com.ixtetro.noticeboard.ui.NoticeBoardDetailActivity;
import com.ixtetro.noticeboard.ui.NoticeboardFragment;
import com.ixtetro.ui.userstatus.CreateStatusActivity;
import com.ixtetro.ui.userstatus.StatusDetailActivity;
import com.ixtetro.ui.userstatus.StatusDetailFragment;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixtetro.ActivityViewModel;
import com.ixtetro.BuildConfig;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.download.FileManagerImpl;
import com.ixtetro.data.homefeed.HomeFeedCategoryEntityMapper;
import com.ixtetro.data.homefeed.HomeFeedRepositoryImpl;
import com.ixtetro.data.homefeed.model.TopOptionMapper;
import com.ixtetro.data.homefeed.util.HomefeedUtil;
import com.ixtetro.data.library.mapper.LibraryClassMapper;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.textsolution.mapper.TextSolutionMapper;
import com.ixtetro.data.textsolution.repository.TextSolutionRepositoryImpl;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.di.module.DatabaseProvider;
import com.ixtetro.domain.homefeed.interactor.GetHomeScreenFeed;
import com.ixtetro.domain.homefeed.interactor.RefreshHomeFeed;
import com.ixtetro.domain.homefeed.interactor.SubmitMultiSelectList;
import com.ixtetro.domain.homefeed.interactor.SubmitQuestionResponse;
import com.ixtetro.domain.homefeed.interactor.SubmitSubjectChoice;
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository;
import com.ixtetro.domain.textsolution.interactor.TextSolutionInteractor;
import com.ixtetro.feed.view.FeedFragment;
import com.ixtetro.feed.view.FeedFragmentMembersInjector;
import com.ixtetro.feed.view.LiveFeedActivity;
import com.ixtetro.feed.view.LiveFeedActivityMembersInjector;
import com.ixtetro.feed.view.TopOptionsActivity;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.home.HomeFeedFragment;
import com.ixtetro.home.HomeFeedFragmentV2;
import com.ixtetro.home.HomeFeedFragmentV2MembersInjector;
import com.ixtetro.home.HomeFragment;
import com.ixtetro.home.HomeFragmentMembersInjector;
import com.ixtetro.home.HomeFragmentViewModel;
import com.ixtetro.home.HomeViewModel;
import com.ixtetro.home.di.HomeServicesModule;
import com.ixtetro.home.mapper.ActionScreenMapper;
import com.ixtetro.home.mapper.FeatureTypeScreenMapper;
import com.ixtetro.home.mapper.HomeFeedMapper;
import com.ixtetro.home.mapper.TopOptionFeatureMapper;
import com.ixtetro.data.survey.repository.UserSurveyRepository;
import com.ixtetro.domain.survey.interactor.CheckSurveyUseCase;
import com.ixtetro.survey.service.SurveyServiceProvider;
import com.ixtetro.usersurvey.ui.UserSurveyActivity;
import com.ixtetro.textsolution.service.TextSolutionServiceFactory;
import com.ixtetro.textsolution.ui.TextSolutionActivity;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Retrofit;

/**
 * The home feed, widgets and forum feed part of the component: the home feed repository
 * over the API and the database's top options, and the view models of the home tab.
 */
final class HomeGraph {

  /**
   * The application is held directly rather than through a provider; it supplies the database, the
   * files directory and the context that the feed repository receives.
   */
  private final Application application;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  /**
   * The dispatching injector handed to screens so the objects they host can be injected in turn;
   * it is read at each injection, never cached here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  /**
   * The wildcard lets a provider of any Factory subtype be passed in; every screen's
   * viewModelFactory field receives whatever this provider returns at the moment that screen is
   * injected.
   */
  private final Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<DeeplinkAction> deeplinkActionProvider;

  /**
   * Stores the application and the seven providers without calling get(), so the providers need
   * not be ready yet when the graph is built, only before the first map entry runs.
   */
  HomeGraph(Application application, Provider<Retrofit> retrofitProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeeplinkAction> deeplinkActionProvider) {
    this.application = application;
    this.deeplinkActionProvider = deeplinkActionProvider;
    this.retrofitProvider = retrofitProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new repository on every call, so two view models never share one. Arguments go in the
   * constructor's positional order; the last three are the absolute path of the app's private
   * files directory, the literal top_icons and the version code as a decimal string (a version
   * code of 512 becomes "512").
   */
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

  /**
   * Each call creates a survey API from the current Retrofit instance and a new repository over
   * it, so ActivityViewModel and UserSurveyActivity each get their own.
   */
  UserSurveyRepository surveyRepository() {
    return new UserSurveyRepository(SurveyServiceProvider.createSurveyApi(retrofitProvider.get()));
  }

  /**
   * Registers three view model providers. Each lambda builds a complete set of dependencies when
   * invoked, so every created view model owns its repository, interactors and CompositeDisposable.
   * Because Map.put replaces an existing key, a later registration of the same class in this map,
   * from this graph or another, wins.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(HomeFragmentViewModel.class, () -> {
      // One repository is built first and shared by the three interactors and the view model
      // itself, so feed reads, question submissions and refreshes all go through the same
      // repository instance.
      HomeFeedRepository repository = homeFeedRepository();
      return new HomeFragmentViewModel(new GetHomeScreenFeed(repository), new SubmitQuestionResponse(repository),
          new RefreshHomeFeed(repository),
          repository, new HomeFeedMapper(), new TopOptionFeatureMapper(), new ActionScreenMapper(),
          new FeatureTypeScreenMapper(), analyticsPublisherProvider.get(), sharedPreferencesProvider.get());
    });
    map.put(HomeViewModel.class, () -> {
      // The same sharing holds here: the feed, multi-select and subject-choice interactors all
      // wrap this one repository.
      HomeFeedRepository repository = homeFeedRepository();
      return new HomeViewModel(new CompositeDisposable(), new GetHomeScreenFeed(repository), new SubmitMultiSelectList(repository),
          new SubmitSubjectChoice(repository), new HomeFeedMapper(), new ActionScreenMapper(),
          AppModule.provideScreenNavigator());
    });
    // Survey checking runs through CheckSurveyUseCase over a fresh survey repository, next to a
    // CompositeDisposable that is new for each view model.
    map.put(ActivityViewModel.class, () -> new ActivityViewModel(new CompositeDisposable(),
        new CheckSurveyUseCase(surveyRepository())));
  }

  /**
   * Registers an injector per screen class. Each lambda reads the providers at the moment
   * injection runs, so a screen gets the current factory, dispatching injector and analytics
   * publisher. Classes with empty lambdas still get an entry, so a lookup for them finds a factory
   * instead of nothing.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // HomeFragment's fields are assigned directly rather than through a members injector. The
    // fragment must already be attached to an AppCompatActivity: requireActivity() throws when it
    // is detached, and the cast throws ClassCastException for any other activity type.
    put(map, HomeFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      instance.viewModelFactory = viewModelFactoryProvider.get();
      instance.screenNavigator = AppModule.provideScreenNavigator();
      instance.networkErrorHandler = new ActivityErrorHandler((AppCompatActivity) instance.requireActivity());
    });
    put(map, HomeFeedFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      // requireActivity() here carries the same precondition as for HomeFragment: the fragment
      // must be attached to an AppCompatActivity when injected.
      HomeFragmentMembersInjector.injectAppSettings(instance,
          new ActivityErrorHandler((AppCompatActivity) instance.requireActivity()));
      HomeFragmentMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      HomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeFragmentMembersInjector.injectDeeplinkNavigator(instance, deeplinkActionProvider.get());
    });
    put(map, HomeFeedFragmentV2.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      // Same attachment precondition as HomeFeedFragment, since the error handler is built from
      // the host activity.
      HomeFeedFragmentV2MembersInjector.injectAppSettings(instance,
          new ActivityErrorHandler((AppCompatActivity) instance.requireActivity()));
      HomeFeedFragmentV2MembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      HomeFeedFragmentV2MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeFeedFragmentV2MembersInjector.injectDeeplinkNavigator(instance, deeplinkActionProvider.get());
    });
    // FeedFragment's injector never touches the host activity, so unlike the home fragments it has
    // no attachment precondition.
    put(map, FeedFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      FeedFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FeedFragmentMembersInjector.injectAppPreferences(instance, analyticsPublisherProvider.get());
    });
    // This injector does nothing, so injecting TopOptionsActivity succeeds without setting any
    // field.
    put(map, TopOptionsActivity.class, instance -> { });
    // Screens named only by their injectors, which set no field.
    put(map, HomeTabScreen.class, instance -> { });
    put(map, HubFragment.class, instance -> { });
    put(map, FeatureScreen.class, instance -> { });
    put(map, ContentScreen.class, instance -> { });
    put(map, ExtrasScreen.class, instance -> { });
    put(map, ClassCardView.class, instance -> { });
    put(map, CourseFeedFragment.class, instance -> { });
    put(map, LifecycleInjectTarget.class, instance -> { });
    put(map, TopicBoosterGameActivity.class, instance -> { });
    // The forum's posts and the status strip's screens.
    put(map, PostDetailActivity.class, instance -> {
      // PostDetailActivity sets its dispatching injector through its own members injector rather
      // than through DaggerAppCompatActivity's.
      PostDetailActivityMembersInjector.injectAppPreferences(instance, analyticsPublisherProvider.get());
      PostDetailActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    });
    put(map, CreatePostActivity.class, instance -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      CreatePostActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, ImagesPagerActivity.class, instance -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      ImagesPagerActivityMembersInjector.injectAppPreferences(instance, analyticsPublisherProvider.get());
    });
    // These three activities need only the dispatching injector, set through
    // DaggerAppCompatActivity's members injector.
    put(map, StatusDetailActivity.class, instance ->
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    put(map, CreateStatusActivity.class, instance ->
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    put(map, NoticeBoardDetailActivity.class, instance ->
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    put(map, NoticeboardFragment.class, instance -> {
      // NoticeboardFragment and StatusDetailFragment set their remaining field by direct
      // assignment after the dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      instance.deeplinkAction = deeplinkActionProvider.get();
    });
    put(map, StatusDetailFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      instance.analyticsPublisher = analyticsPublisherProvider.get();
    });
    // The forum's screens named only by their injectors: nothing in the tree opens them.
    put(map, TopicFeedActivity.class, instance ->
        TopicFeedActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    put(map, UnbannedRequestActivity.class, instance -> {
      UnbannedRequestActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      UnbannedRequestActivityMembersInjector.injectAppPreferences(instance, analyticsPublisherProvider.get());
    });
    put(map, CommentBottomSheet.class, instance -> {
      CommentAdapterMembersInjector.injectViewModelFactory(instance, analyticsPublisherProvider.get());
      CommentAdapterMembersInjector.injectPresenter(instance, new VideoAnalyticsTracker(analyticsPublisherProvider.get()));
    });
    put(map, NoticeboardSecondaryFragment.class, instance -> { });
    put(map, LiveFeedActivity.class, instance ->
        LiveFeedActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    // The survey that the home tab opens when one waits for the student.
    put(map, UserSurveyActivity.class, instance -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      // Each injection builds its own survey repository, separate from the one inside
      // ActivityViewModel.
      instance.surveyRepository = surveyRepository();
    });
    // The text solution that the app-event sheet opens.
    put(map, TextSolutionActivity.class, instance -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      // The text solution chain is assembled per injection: a service from the current Retrofit,
      // then the repository with its mapper, then the interactor.
      instance.textSolutionInteractor = new TextSolutionInteractor(new TextSolutionRepositoryImpl(
          TextSolutionServiceFactory.createTextSolutionService(retrofitProvider.get()), new TextSolutionMapper()));
    });
  }

  /**
   * Adapts a plain AndroidInjector to the factory-of-injector shape that the map stores. The type
   * parameter ties the injector to the class key, so a lambda registered for HomeFragment only
   * ever receives a HomeFragment.
   */
  private static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    // The factory ignores the instance it is given and returns the same injector every time, so
    // one injector serves every instance of the class.
    AndroidInjector.Factory<T> factory = instance -> injector;
    // The Provider likewise returns the one factory created above on every get() rather than
    // building a new one per lookup.
    map.put(type, () -> factory);
  }
}
