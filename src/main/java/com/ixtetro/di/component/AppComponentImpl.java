/*
 * Builds the app's object graph once for the Application. initialize turns app-wide objects into
 * DoubleCheck providers, each built on its first get and reused after that, and passes these
 * providers to the graph objects of each area. Two maps are filled from those graphs when first
 * needed: the android-injector map, where DispatchingAndroidInjector looks up an instance's class
 * to set its fields, and the ViewModel map inside ViewModelFactory. Views, view holders, receivers
 * and workers are instead filled by the inject methods at the end, which read the same providers.
 */
package com.ixtetro.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.ixtetro.doubtfeed.ui.DoubtFeedFragment;
import com.ixtetro.doubtfeed.ui.DoubtFeedFragmentInjector;
import com.ixtetro.AppLifecycleObserver;
import com.ixtetro.AppLifecycleObserverFactory;
import com.ixtetro.AppLifecycleObserverMembersInjector;
import com.ixtetro.IxteTro;
import com.ixtetro.IxteTroMembersInjector;
import com.ixtetro.MainViewModel;
import com.ixtetro.BaseDialogFragmentMembersInjector;
import com.ixtetro.appexit.AppExitViewModel;
import com.ixtetro.appexit.ui.AppExitDialogFragment;
import com.ixtetro.data.repository.FaqRepository;
import com.ixtetro.faq.FaqViewModel;
import com.ixtetro.faq.ProviderFactory;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.base.ViewModelFactory;
import com.ixtetro.data.api.AppApi;
import com.ixtetro.data.api.RalrelorApi;
import com.ixtetro.data.network.RepositoryProvider;
import com.ixtetro.data.network.repository.AppExitRepository;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.ActionHandlerActivity;
import com.ixtetro.ActionHandlerActivityMembersInjector;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.workmanager.workers.UpdateVideoStatsWorker;
import com.ixtetro.fallbackquiz.db.FallbackQuizDaoProvider;
import com.ixtetro.fallbackquiz.fallbackjob.FallbackReceiver;
import com.ixtetro.fallbackquiz.fallbackjob.FallbackReceiverMembersInjector;
import com.ixtetro.fallbackquiz.ui.FallbackActionHandlerActivity;
import com.ixtetro.fallbackquiz.ui.FallbackActionHandlerActivityMembersInjector;
import com.ixtetro.fallbackquiz.worker.FallbackQuizWorker;
import com.ixtetro.scheduledquiz.ScheduledQuizNotificationWorker;
import com.ixtetro.scheduledquiz.ScheduledQuizNotificationWorkerInjector;
import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository;
import com.ixtetro.scheduledquiz.ui.ScheduledQuizNotificationActivity;
import com.ixtetro.scheduledquiz.ui.ScheduledQuizNotificationActivityInjector;
import com.ixtetro.scheduledquiz.viewmodel.ScheduledQuizViewModel;
import com.ixtetro.ui.quiz.QuizAlertAnalytics;
import com.ixtetro.di.module.DatabaseProvider;
import com.ixtetro.di.module.ScheduledQuizModule;
import com.ixtetro.workmanager.workers.ViewIdTrackerWorker;
import com.ixtetro.workmanager.workers.ViewStatusUpdateWorker;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.di.module.AnalyticsFactory;
import com.ixtetro.di.module.BranchLinkProvider;
import com.ixtetro.di.module.ContextFactory;
import com.ixtetro.di.module.ContextStringFactory;
import com.ixtetro.di.module.DeepLinkManagerFactory;
import com.ixtetro.di.module.DefaultStringProvider;
import com.ixtetro.di.module.EventBusFactory;
import com.ixtetro.di.module.EventLoggerFactory;
import com.ixtetro.di.module.IntegerFactory;
import com.ixtetro.di.module.IxtelinEventProvider;
import com.ixtetro.di.module.NotificationQueueFactory;
import com.ixtetro.di.module.PairBundleProviderFactory;
import com.ixtetro.di.module.PreferenceHelperFactory;
import com.ixtetro.di.module.SharedPreferencesProvider;
import com.ixtetro.workmanager.factory.AppWorkerFactory;
import com.ixtetro.videoPage.ui.VideoPageActivity;
import com.ixtetro.library.viewholder.SavedItemViewHolder;
import com.ixtetro.librarylisting.viewholder.BookViewHolder;
import com.ixtetro.gamification.settings.settingdetail.ui.SettingDetailActivity;
import com.ixtetro.gamification.updateProfile.ui.UpdateProfileActivity;
import com.ixtetro.ui.onboarding.holder.StepViewHolder;
import com.ixtetro.ui.onboarding.holder.UserInfoViewHolder;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.ixtetro.base.ViewModelFactory;
import com.ixtetro.data.network.RetrofitFactory;
import com.ixtetro.data.newlibrary.repository.LibraryHomeRepositoryImpl;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.promotional.PreferenceHelper;
import com.ixtetro.di.module.ApiServiceFactory;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.domain.newlibrary.interactor.GetLibraryHistoryUseCase;
import com.ixtetro.domain.newlibrary.interactor.LibraryTrackingUseCase;
import com.ixtetro.home.cache.HomeViewCache;
import com.ixtetro.library.LibraryAnalyticsTracker;
import com.ixtetro.library.viewmodel.LibraryFragment;
import com.ixtetro.library.viewmodel.LibraryViewModel;
import com.ixtetro.library.viewmodel.PresenterFactory;
import com.ixtetro.library.viewmodel.ViewModelMembersInjector;
import com.ixtetro.libraryhome.library.LibraryFragmentHome;
import com.ixtetro.libraryhome.library.LibraryFragmentHomeMembersInjector;
import com.ixtetro.newlibrary.mapper.LibraryItemMapper;
import retrofit2.Retrofit;
import com.ixtetro.utils.BannerDeeplinkHelper;
import com.ixtetro.widgetmanager.widgets.BaseWidget;
import com.ixtetro.widgetmanager.widgets.WidgetInjection;
import com.ixtetro.reward.receiver.AttendanceMarkedReceiver;
import com.ixtetro.reward.receiver.LoginRewardReceiver;
import com.ixtetro.reward.receiver.RewardNotificationHandlerActivity;
import com.ixtetro.reward.receiver.RewardNotificationReceiver;
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiver;
import com.ixtetro.reward.ui.dialog.DeeplinkButtonViewHolder;
import com.ralrelor.analytics.AnalyticsDispatcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ixtetro.matchquestion.ui.CropQuestionActivity;
import com.ixtetro.matchquestion.ui.CropQuestionActivityInjector;
import com.ixtetro.ui.main.CameraActivity;
import com.ixtetro.ui.main.CameraActivityMembersInjector;
import com.ixtetro.utils.NetworkUtil;
import com.ixtetro.data.videopage.mapper.VideoDataMapper;
import com.ixtetro.data.videopage.repository.VideoRepositoryImpl;
import com.ixtetro.data.videopage.service.VideoPageService;
import com.ixtetro.domain.videoPage.interactor.GetVideoData;
import com.ixtetro.domain.videopage.repository.VideoRepository;
import com.ixtetro.video.VideoFragmentInjector;
import com.ixtetro.lifecycle.inject.PlayerInjector;
import com.ixtetro.lifecycle.inject.ServiceFragment;
import com.ixtetro.events.CommonEventManager;
import com.ixtetro.di.module.ConvivaAnalyticsFactory;
import com.ixtetro.video.VideoPlayerFragment;
import com.ixtetro.downloadedVideos.DownloadedVideosActivity;
import com.ixtetro.downloadedVideos.DownloadedVideosActivityInjector;
import com.ixtetro.ui.mockTest.MockTestSubscriptionActivity;
import com.ixtetro.ui.mockTest.MockTestSubscriptionActivityInjector;
import com.ixtetro.ui.pdfviewer.PdfViewerActivity;
import com.ixtetro.ui.pdfviewer.PdfViewerActivityInjector;
import com.ixtetro.ui.pdfviewer.PdfViewerViewModel;
import com.ixtetro.ui.pdfviewer.PdfViewerViewModelFactory;
import com.ixtetro.ui.pdfviewer.events.PdfViewerEventManager;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;
import com.ixtetro.feed.view.FeedLiveInfoView;
import com.ixtetro.feed.view.FeedLiveInfoViewMembersInjector;
import com.ixtetro.feed.view.FeedAttachmentView;
import com.ixtetro.feed.view.FeedAttachmentViewMembersInjector;
import com.ixtetro.feed.view.FeedPostActionsView;
import com.ixtetro.feed.view.FeedPostActionsViewMembersInjector;
import com.ixtetro.feed.view.FeedPollView;
import com.ixtetro.feed.view.FeedPollViewMembersInjector;
import com.ixtetro.ui.forum.comments.CommentsActivity;
import com.ixtetro.ui.forum.comments.CommentsActivityMembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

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

  /**
   * The application given to the Builder. initialize and several inject lambdas read it directly
   * instead of through applicationProvider.
   */
  private final Application application;

  /**
   * Returns the fixed application. It has only one value, so it needs no DoubleCheck.
   */
  private Provider<Application> applicationProvider;

  /**
   * Built by ContextFactory from the application. Like the other DoubleCheck providers, its first
   * get creates the object and later gets return that same object.
   */
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Built from sharedPreferencesProvider, so its first get also creates the shared preferences.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  /**
   * The analytics publisher that most injectors and view models below receive. Its single instance
   * is built from the six factories in initialize.
   */
  private Provider<AnalyticsPublisher> analyticsPublisherProvider;

  /**
   * One DeeplinkAction for the component, handed to screens, views, view holders and helpers that
   * open links.
   */
  private Provider<DeeplinkAction> deeplinkActionProvider;

  private Provider<AppLifecycleObserver> lifecycleObserverProvider;

  private Provider<AppWorkerFactory> workerFactoryProvider;

  /**
   * Its first get builds the whole injector map, so every graph that androidInjectors calls must
   * be set before anything is injected.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its first get builds the whole ViewModel map, so the same need for finished graphs applies
   * here.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The main Retrofit. Most API services below are created from it.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  /**
   * Built on the same OkHttpClient as retrofitProvider and handed to RepositoryProvider as
   * retrofitWithExtendedTimeOut.
   */
  private Provider<Retrofit> secondaryRetrofitProvider;

  /** The video page's repository: one for the app, as it keeps the video on the page. */
  private Provider<VideoRepository> videoRepositoryProvider;
  /**
   * Shared by ScheduledQuizViewModel and ScheduledQuizNotificationWorker, so both see the same
   * repository.
   */
  private Provider<ScheduledQuizRepository> scheduledQuizRepositoryProvider;

  /**
   * Created with the component and passed to every LibraryFragmentHome, so what it holds outlives
   * each fragment.
   */
  private final HomeViewCache homeViewCache = new HomeViewCache();
  private TestsAndPaymentsGraph testsAndPaymentsGraph;

  /** The splash and main screens, their view models. */
  private StartGraph startGraph;
  /**
   * Area graphs: each is set once in initialize and later asked to add its entries to the injector
   * map, the ViewModel map or both.
   */
  private HomeGraph homeGraph;
  private LoginGraph loginGraph;
  private SocialGraph socialGraph;
  private LibraryGraph libraryGraph;
  private AskGraph askGraph;
  private SimilarGraph similarGraph;
  private SearchGraph searchGraph;
  private LiveGraph liveGraph;

  /**
   * Only the Builder calls this, and initialize runs before the instance is returned, so all
   * providers exist before any inject call.
   */
  private AppComponentImpl(Application application) {
    this.application = application;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Takes the application, as AppComponent.Builder does. */
  public static final class Builder {
    /**
     * Stays null until application is called, and build checks for that.
     */
    private Application application;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    /**
     * Fails at once without an application, because every provider depends on it. Each build makes
     * a separate component with its own singletons.
     */
    public IxteTroComponent build() {
      if (application == null) {
        throw new IllegalStateException("application must be set");
      }
      return new AppComponentImpl(application);
    }
  }

  /**
   * Assigns providers and builds the graph objects only. Each DoubleCheck delays its factory until
   * the first get, so nothing heavy runs here. Providers are assigned before the graphs that
   * receive them.
   */
  private void initialize() {
    applicationProvider = () -> application;
    // ContextFactory and SharedPreferencesProvider start only from the application, so they have
    // no other inputs.
    contextProvider = DoubleCheck.provider(ContextFactory.create(applicationProvider));
    sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesProvider.create(applicationProvider));
    appPreferencesProvider = DoubleCheck.provider(PreferenceHelperFactory.create(sharedPreferencesProvider));
    analyticsDispatcherProvider = DoubleCheck.provider(AnalyticsFactory.getInstance());
    // The publisher is made from six factories, each fed with the context and app preferences.
    // DoubleCheck keeps the result as one instance for the whole component.
    analyticsPublisherProvider = DoubleCheck.provider(com.ixtetro.analytics.AnalyticsFactory.create(
        EventBusFactory.create(contextProvider, appPreferencesProvider),
        IxtelinEventProvider.create(contextProvider, appPreferencesProvider),
        PairBundleProviderFactory.create(contextProvider, appPreferencesProvider),
        EventLoggerFactory.create(contextProvider, appPreferencesProvider, IntegerFactory.create(),
            ContextStringFactory.create(contextProvider)),
        BranchLinkProvider.create(contextProvider, appPreferencesProvider, DefaultStringProvider.getInstance()),
        NotificationQueueFactory.create(contextProvider, appPreferencesProvider)));
    // DeepLinkManagerFactory supplies the single DeeplinkAction. Its default ScreenNavigatorImpl
    // is used, as no navigator is passed.
    deeplinkActionProvider = DoubleCheck.provider(DeepLinkManagerFactory.create());
    // The observer gets the analytics publisher before it is returned, so reading this provider
    // also creates the publisher.
    lifecycleObserverProvider = DoubleCheck.provider(() -> {
      AppLifecycleObserver observer = AppLifecycleObserverFactory.provideInstance();
      AppLifecycleObserverMembersInjector.injectPreferences(observer, analyticsPublisherProvider.get());
      return observer;
    });
    // One AppWorkerFactory for the component, handed to the application in inject(IxteTro).
    workerFactoryProvider = DoubleCheck.provider(AppWorkerFactory::new);
    // androidInjectors() runs on the first get. The string-keyed map is empty, so a class gets an
    // injector only through the class-keyed map built there.
    androidInjectorProvider = DoubleCheck.provider(
        () -> DispatchingAndroidInjector_Factory.newInstance(androidInjectors(), Collections.emptyMap()));
    // The app's API client sends the signed-in student's token and renews it on a 401
    // (data.network.AuthInterceptor); both Retrofits use it.
    okHttpClientProvider = DoubleCheck.provider(() -> AppModule.provideOkHttpClient(
        contextProvider.get(), AppModule.provideRetrofitFactory(), AppModule.provideGson()));
    // Both Retrofits read okHttpClientProvider, so they share one client. Gson and the
    // RetrofitFactory are requested from AppModule when each lambda runs, which happens once per
    // provider.
    retrofitProvider = DoubleCheck.provider(() -> AppModule.provideRetrofit(okHttpClientProvider.get(),
        AppModule.provideGson(), AppModule.provideRetrofitFactory()));
    secondaryRetrofitProvider = DoubleCheck.provider(() -> AppModule.provideSecondaryRetrofit(
        okHttpClientProvider.get(), AppModule.provideGson(), AppModule.provideRetrofitFactory()));
    // Joins a remote part built on the main Retrofit with a DAO taken from the app database. The
    // first get creates both parts, and later gets reuse the repository.
    scheduledQuizRepositoryProvider = DoubleCheck.provider(() -> ScheduledQuizModule.provideScheduledQuizRepository(
        ScheduledQuizModule.provideScheduledQuizUseCase(ScheduledQuizModule.provideScheduledQuiz(retrofitProvider.get())),
        ScheduledQuizModule.provideScheduledQuizRepository(
            ScheduledQuizModule.provideScheduledQuizDao(DatabaseProvider.getDatabase(application)))));
    // viewModels() runs once, on the first get, and the resulting map is kept for the life of the
    // component.
    viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(viewModels()));
    // Creates VideoPageService from the main Retrofit and keeps it with a VideoDataMapper and the
    // shared preferences. askGraph and VideoPageActivity use this same provider.
    videoRepositoryProvider = DoubleCheck.provider(() -> new VideoRepositoryImpl(
        retrofitProvider.get().create(VideoPageService.class), new VideoDataMapper(), sharedPreferencesProvider.get()));
    // loginGraph also holds the doubt feed repository that the DoubtFeedFragment injector reads,
    // so it has to exist before androidInjectors runs.
    loginGraph = new LoginGraph(applicationProvider, sharedPreferencesProvider, appPreferencesProvider,
        retrofitProvider, analyticsPublisherProvider, analyticsDispatcherProvider, () -> viewModelFactoryProvider.get());
    // Gson, the IO scheduler and the screen navigator are passed as method references, so each get
    // calls AppModule again and is not cached.
    startGraph = new StartGraph(application, contextProvider, sharedPreferencesProvider, appPreferencesProvider,
        AppModule::provideGson, retrofitProvider, () -> AppModule.provideApiService(retrofitProvider.get()),
        () -> AppModule.provideRalrelorApi(retrofitProvider.get()), analyticsPublisherProvider, deeplinkActionProvider,
        AppModule::provideIoScheduler, AppModule::provideScreenNavigator, () -> androidInjectorProvider.get(),
        () -> viewModelFactoryProvider.get());
    testsAndPaymentsGraph = new TestsAndPaymentsGraph(application, deeplinkActionProvider,
        () -> androidInjectorProvider.get(), () -> viewModelFactoryProvider.get());
    homeGraph = new HomeGraph(application, retrofitProvider, analyticsPublisherProvider, sharedPreferencesProvider,
        appPreferencesProvider, () -> androidInjectorProvider.get(), () -> viewModelFactoryProvider.get(),
        deeplinkActionProvider);
    socialGraph = new SocialGraph(application, deeplinkActionProvider, () -> androidInjectorProvider.get(),
        appPreferencesProvider, () -> viewModelFactoryProvider.get());
    // One AreaGraph is shared by the library, ask and similar graphs, so those three are built
    // from the same providers.
    AreaGraph areaGraph = new AreaGraph(application, retrofitProvider, analyticsPublisherProvider,
        appPreferencesProvider, () -> androidInjectorProvider.get(), () -> viewModelFactoryProvider.get());
    libraryGraph = new LibraryGraph(areaGraph);
    askGraph = new AskGraph(areaGraph);
    similarGraph = new SimilarGraph(areaGraph, deeplinkActionProvider);
    searchGraph = new SearchGraph(application, retrofitProvider, analyticsPublisherProvider, appPreferencesProvider,
        deeplinkActionProvider, () -> androidInjectorProvider.get(), () -> viewModelFactoryProvider.get());
    // Takes no application or Retrofit, only analytics, preferences, the deeplink action, the
    // android injector and the view model factory.
    liveGraph = new LiveGraph(analyticsPublisherProvider, appPreferencesProvider, deeplinkActionProvider,
        () -> androidInjectorProvider.get(), () -> viewModelFactoryProvider.get());
  }

  /** Library, search, courses and live classes. */
  private void libraryViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Each request for LibraryViewModel calls PresenterFactory.create(...).get() again, which
    // builds a fresh view model with a new tracking use case, repository and analytics tracker.
    // Only the providers it reads are shared.
    Provider<AppPreferences> appPreferences = appPreferencesProvider;
    map.put(LibraryViewModel.class, () -> PresenterFactory.create(
        AppModule::provideIoScheduler,
        LibraryItemMapper::new,
        () -> new LibraryTrackingUseCase(
            new LibraryHomeRepositoryImpl(ApiServiceFactory.provideApiService(retrofitProvider.get()))),
        () -> new LibraryAnalyticsTracker(analyticsPublisherProvider.get(), application,
            appPreferences.get()),
        () -> new GetLibraryHistoryUseCase(appPreferences.get())).get());
  }

  // ---- The android-injector map: one method per area. ----

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectors() {
    // A LinkedHashMap keeps insertion order. A class put twice keeps the later entry, so a
    // registration made later here wins over an earlier one.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    startInjectors(map);
    loginInjectors(map);
    libraryInjectors(map);
    libraryGraph.putInjectors(map);
    pushAndBackgroundInjectors(map);
    askInjectors(map);
    askGraph.putInjectors(map);
    new AskScreens(askGraph).putInjectors(map);
    similarGraph.putInjectors(map);
    searchGraph.putInjectors(map);
    liveGraph.putInjectors(map);
    testsAndPaymentsGraph.putInjectors(map);
    widgetScreenInjectors(map);
    socialGraph.putInjectors(map);
    homeGraph.putInjectors(map);
    // Put after all the graphs, so this entry wins if one of them also registers
    // DoubtFeedFragment. It reads loginGraph's repository field directly at injection time.
    putInjector(map, DoubtFeedFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      DoubtFeedFragmentInjector.injectDeeplinkHandler(instance, deeplinkActionProvider.get());
      instance.doubtFeedRepository = loginGraph.doubtFeedRepositoryProvider.get();
    });
    return map;
  }

  private void startInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The exit dialog gets its view model factory, analytics publisher and deeplink action through
    // the base dialog's injector.
    putInjector(map, AppExitDialogFragment.class, instance -> {
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogFragmentMembersInjector.injectPreferences(instance, analyticsPublisherProvider.get());
      BaseDialogFragmentMembersInjector.injectDeepLinkNavigator(instance, deeplinkActionProvider.get());
    });
    startGraph.putInjectors(map);
  }

  /** Login, onboarding, profile and settings. */
  private void loginInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // A method reference is enough here, because injectSettingDetailActivity takes only the
    // instance. injectUpdateProfileActivity also needs the android injector, so it uses a lambda.
    putInjector(map, SettingDetailActivity.class, loginGraph::injectSettingDetailActivity);
    putInjector(map, UpdateProfileActivity.class,
        instance -> loginGraph.injectUpdateProfileActivity(instance, androidInjectorProvider.get()));
    // LoginScreens adds its own entries with the android injector and deeplink providers. A
    // LoginScreens object is created each time the map is built.
    new LoginScreens(loginGraph, () -> androidInjectorProvider.get(), deeplinkActionProvider).putInjectors(map);
  }

  /** SDK parts, push and background work. */
  private void pushAndBackgroundInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The action handler activity gets its view model factory, analytics publisher and deeplink
    // action through its injector.
    putInjector(map, ActionHandlerActivity.class, instance -> {
      ActionHandlerActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActionHandlerActivityMembersInjector.injectPreferences(instance, analyticsPublisherProvider.get());
      ActionHandlerActivityMembersInjector.injectDeepLinkNavigator(instance, deeplinkActionProvider.get());
    });
    putInjector(map, FallbackActionHandlerActivity.class, instance -> {
      FallbackActionHandlerActivityMembersInjector.injectAppPreferences(instance, analyticsPublisherProvider.get());
      FallbackActionHandlerActivityMembersInjector.injectDeepLinkManager(instance, deeplinkActionProvider.get());
    });
    putInjector(map, ScheduledQuizNotificationActivity.class, instance -> {
      ScheduledQuizNotificationActivityInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new QuizAlertAnalytics wraps the shared publisher at each injection, so each activity
      // instance has its own.
      ScheduledQuizNotificationActivityInjector.setQuizAlertAnalytics(instance,
          new QuizAlertAnalytics(analyticsPublisherProvider.get()));
      ScheduledQuizNotificationActivityInjector.setAnalytics(instance, analyticsPublisherProvider.get());
    });
  }

  /** Ask a question, match results, video page. */
  private void askInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // A new GetVideoData is created for each activity, but it wraps the component-wide video
    // repository.
    putInjector(map, VideoPageActivity.class, instance -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      instance.getVideoData = new GetVideoData(videoRepositoryProvider.get());
    });
    // Each fragment gets its own CompositeDisposable and NetworkUtil, while analytics, the
    // deeplink action and the view model factory are shared. The video analytics object comes from
    // a factory call made at each injection.
    putInjector(map, VideoPlayerFragment.class, instance -> {
      VideoFragmentInjector.injectAppTracker(instance, analyticsPublisherProvider.get());
      VideoFragmentInjector.injectConvivaAnalytics(instance, ConvivaAnalyticsFactory.provideConvivaVideoAnalytics(application));
      VideoFragmentInjector.injectDeeplinkHandler(instance, deeplinkActionProvider.get());
      VideoFragmentInjector.injectScheduler(instance, new io.reactivex.disposables.CompositeDisposable());
      VideoFragmentInjector.injectPreferences(instance, new NetworkUtil(application));
      VideoFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    putInjector(map, ServiceFragment.class, instance -> {
      PlayerInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new CommonEventManager wraps the shared publisher for each fragment.
      PlayerInjector.injectAppConfig(instance, new CommonEventManager(analyticsPublisherProvider.get()));
      PlayerInjector.injectConvivaAnalytics(instance, ConvivaAnalyticsFactory.provideConvivaVideoAnalytics(application));
      PlayerInjector.injectDeeplinkNavigator(instance, deeplinkActionProvider.get());
      // The screen navigator comes from AppModule at each injection. No provider holds it.
      PlayerInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
    });
    putInjector(map, CameraActivity.class, instance -> {
      CameraActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      CameraActivityMembersInjector.injectDeeplinkAction(instance, deeplinkActionProvider.get());
      CameraActivityMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      // CameraActivity is one of the few screens that gets AppPreferences itself as well as the
      // analytics publisher.
      CameraActivityMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      CameraActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    putInjector(map, DownloadedVideosActivity.class, instance -> {
      DownloadedVideosActivityInjector.injectRepository(instance, analyticsPublisherProvider.get());
      DownloadedVideosActivityInjector.injectDeeplinkHandler(instance, deeplinkActionProvider.get());
      DownloadedVideosActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      DownloadedVideosActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    putInjector(map, CropQuestionActivity.class, instance -> {
      CropQuestionActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // NetworkUtil is created anew for each activity from the application.
      CropQuestionActivityInjector.injectUtils(instance, new NetworkUtil(application));
      CropQuestionActivityInjector.injectDispatchingInjector(instance, androidInjectorProvider.get());
    });
  }

  /** Library, search, courses and live classes. */
  private void libraryInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    putInjector(map, LibraryFragmentHome.class, instance -> {
      LibraryFragmentHomeMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LibraryFragmentHomeMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      LibraryFragmentHomeMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      // Every LibraryFragmentHome gets the same homeViewCache field, not a new cache.
      LibraryFragmentHomeMembersInjector.injectHomeViewCache(instance, homeViewCache);
    });
    putInjector(map, LibraryFragment.class, instance -> {
      ViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ViewModelMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      // The injector's appSettings slot receives the analytics publisher.
      ViewModelMembersInjector.injectAppSettings(instance, analyticsPublisherProvider.get());
    });
  }

  /** Screens that the server-driven widgets open. */
  private void widgetScreenInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    putInjector(map, PdfViewerActivity.class, instance -> {
      // The injector's repository slot receives the analytics publisher.
      PdfViewerActivityInjector.injectRepository(instance, analyticsPublisherProvider.get());
      PdfViewerActivityInjector.injectInjector(instance, androidInjectorProvider.get());
      PdfViewerActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    putInjector(map, CommentsActivity.class, instance -> {
      CommentsActivityMembersInjector.injectRepository(instance, analyticsPublisherProvider.get());
      CommentsActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      // The presenter slot receives a new VideoAnalyticsTracker around the shared publisher at
      // each injection.
      CommentsActivityMembersInjector.injectPresenter(instance, new VideoAnalyticsTracker(analyticsPublisherProvider.get()));
    });
    putInjector(map, MockTestSubscriptionActivity.class, instance -> {
      MockTestSubscriptionActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      MockTestSubscriptionActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
  }

  /**
   * Turns a plain member injector into the Factory and Provider shapes that
   * DispatchingAndroidInjector expects. The factory ignores the instance it is given and always
   * returns the same injector, so no graph is built per instance. inject then runs the lambda on
   * the instance. T ties the class key to the lambda's parameter type.
   */
  private static <T> void putInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }

  // ---- The ViewModel map: one method per area. ----

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
    // Filled in a fixed order. A ViewModel class registered twice keeps the later provider.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    startViewModels(map);
    loginGraph.putViewModels(map);
    libraryViewModels(map);
    // The factory receives the application and a new PdfViewerEventManager around the shared
    // publisher at each request.
    putViewModel(map, PdfViewerViewModel.class, PdfViewerViewModelFactory.create(() -> application,
        () -> new PdfViewerEventManager(analyticsPublisherProvider.get())));
    libraryGraph.putViewModels(map);
    askGraph.putViewModels(map, videoRepositoryProvider);
    similarGraph.putViewModels(map);
    searchGraph.putViewModels(map);
    liveGraph.putViewModels(map);
    pushAndBackgroundViewModels(map);
    testsAndPaymentsGraph.putViewModels(map);
    homeGraph.putViewModels(map);
    socialGraph.putViewModels(map);
    return map;
  }

  private void startViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    startGraph.putViewModels(map);
    // Every request builds a new AppExitViewModel and AppExitRepository over the shared
    // preferences.
    putViewModel(map, AppExitViewModel.class, () -> new AppExitViewModel(analyticsPublisherProvider.get(),
        new AppExitRepository(sharedPreferencesProvider.get())));
    // FaqRepository is built on the main Retrofit's RalrelorApi when the provider runs.
    putViewModel(map, FaqViewModel.class, ProviderFactory.create(AppModule::provideIoScheduler,
        () -> new FaqRepository(AppModule.provideRalrelorApi(retrofitProvider.get()))));
  }

  /** SDK parts, push and background work. */
  private void pushAndBackgroundViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // A new view model at each request, always over the one shared scheduled quiz repository.
    putViewModel(map, ScheduledQuizViewModel.class,
        () -> new ScheduledQuizViewModel(scheduledQuizRepositoryProvider.get()));
  }

  /**
   * Widens Provider<T> to Provider<ViewModel> with a method reference. The stored provider calls
   * the original get at each request, so nothing is cached here.
   */
  private static <T extends ViewModel> void putViewModel(Map<Class<? extends ViewModel>, Provider<ViewModel>> map,
      Class<T> type, Provider<T> provider) {
    map.put(type, provider::get);
  }

  // ---- IxteTroComponent ----

  @Override
  public DeeplinkAction getDeeplinkAction() {
    // Returns the same DeeplinkAction that every injector here receives.
    return deeplinkActionProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  // start

  @Override
  public void inject(IxteTro application) {
    // Called on the application, this reads five providers, so the injector map, worker factory,
    // lifecycle observer and analytics objects are created at this point.
    IxteTroMembersInjector.injectAndroidInjector(application, androidInjectorProvider.get());
    IxteTroMembersInjector.injectPreferences(application, analyticsPublisherProvider.get());
    IxteTroMembersInjector.injectWorkerFactory(application, workerFactoryProvider.get());
    IxteTroMembersInjector.injectLifecycleObserver(application, lifecycleObserverProvider.get());
    IxteTroMembersInjector.injectAnalytics(application, analyticsDispatcherProvider.get());
  }

  // login, onboarding, profile and settings

  @Override
  public void inject(StepViewHolder holder) {
    // Plain field assignment: the holder's analyticsPublisher field must be reachable from this
    // package.
    holder.analyticsPublisher = analyticsPublisherProvider.get();
  }

  @Override
  public void inject(UserInfoViewHolder holder) {
    // Sets the holder's mUserPreference field to the shared AppPreferences.
    holder.mUserPreference = appPreferencesProvider.get();
  }

  // home feed, widgets and forum feed

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    // Gives out the same ViewModelFactory that the screen injectors receive.
    return viewModelFactoryProvider.get();
  }

  @Override
  public void inject(BaseWidget<?, ?> widget) {
    // WidgetInjection gets all of a widget's dependencies in one call. Gson is requested from
    // AppModule at each call.
    WidgetInjection.inject(widget, analyticsPublisherProvider.get(), deeplinkActionProvider.get(),
        appPreferencesProvider.get(), AppModule.provideGson());
  }

  @Override
  public void inject(FeedLiveInfoView view) {
    // The appPreferences slot of these feed views receives the analytics publisher.
    FeedLiveInfoViewMembersInjector.injectAppPreferences(view, analyticsPublisherProvider.get());
  }

  @Override
  public void inject(FeedAttachmentView view) {
    FeedAttachmentViewMembersInjector.injectDeepLinkManager(view, deeplinkActionProvider.get());
    FeedAttachmentViewMembersInjector.injectAppPreferences(view, analyticsPublisherProvider.get());
  }

  @Override
  public void inject(FeedPostActionsView view) {
    FeedPostActionsViewMembersInjector.injectAppPreferences(view, analyticsPublisherProvider.get());
    // The post repository slot is filled from a provider that socialGraph holds.
    FeedPostActionsViewMembersInjector.injectPostRepository(view, socialGraph.whatsAppSharingProvider.get());
  }

  @Override
  public void inject(FeedPollView view) {
    FeedPollViewMembersInjector.injectAppPreferences(view, analyticsPublisherProvider.get());
  }

  // library, search, courses and live classes

  @Override
  public void inject(SavedItemViewHolder holder) {
    // The saved-item, banner and book holders receive only the shared deeplink action.
    holder.deeplinkAction = deeplinkActionProvider.get();
  }

  @Override
  public void inject(BannerDeeplinkHelper helper) {
    helper.deeplinkAction = deeplinkActionProvider.get();
  }

  @Override
  public void inject(BookViewHolder holder) {
    holder.deeplinkAction = deeplinkActionProvider.get();
  }

  // bounty, study groups and chat, gamification, rewards, invite

  @Override
  public void inject(AttendanceMarkedReceiver notificationReceiver) {
    // Reward and attendance receivers are handed to socialGraph, which sets their fields.
    socialGraph.inject(notificationReceiver);
  }

  @Override
  public void inject(LoginRewardReceiver rewardReceiver) {
    socialGraph.inject(rewardReceiver);
  }

  @Override
  public void inject(RewardRepeatedNotificationReceiver rewardRepeatedNotificationReceiver) {
    socialGraph.inject(rewardRepeatedNotificationReceiver);
  }

  @Override
  public void inject2(RewardNotificationReceiver notificationReceiver) {
    // inject2 is the name in IxteTroComponent for this receiver. Like inject, it is filled through
    // socialGraph.
    socialGraph.inject(notificationReceiver);
  }

  @Override
  public void inject2(RewardNotificationHandlerActivity rewardNotificationHandlerActivity) {
    socialGraph.inject(rewardNotificationHandlerActivity);
  }

  @Override
  public void inject(DeeplinkButtonViewHolder deeplinkButtonViewHolder) {
    socialGraph.inject(deeplinkButtonViewHolder);
  }

  // SDK parts, push and background work: these workers have no injected fields.

  @Override
  public void inject(ViewIdTrackerWorker uploadViewIdJob) {
  }

  /**
   * This worker has no fields to inject, so the method does nothing.
   */
  @Override
  public void inject(UpdateVideoStatsWorker updateVideoStatsWorker) {
  }

  /**
   * This worker has no fields to inject, so the method does nothing.
   */
  @Override
  public void inject(ViewStatusUpdateWorker viewStatusUpdateWorker) {
  }

  @Override
  public void inject(FallbackReceiver fallbackReceiver) {
    // fallbackQuizDao() makes a new FallbackQuizDaoProvider at each call, so the receiver and the
    // worker each get their own wrapper around the DAO.
    FallbackReceiverMembersInjector.injectFallbackDao(fallbackReceiver, fallbackQuizDao());
    FallbackReceiverMembersInjector.injectAppPreferences(fallbackReceiver, analyticsPublisherProvider.get());
  }

  @Override
  public void inject(FallbackQuizWorker fallbackQuizWorker) {
    // Sets the worker's fallbackDao field to a new DAO provider.
    fallbackQuizWorker.fallbackDao = fallbackQuizDao();
  }

  @Override
  public com.ixtetro.quiz.data.FallbackQuiz fallbackQuiz() {
    // Each call builds a new fallback quiz through its factory, with a supplier that makes a new
    // DAO provider every time it is asked.
    return com.ixtetro.quiz.data.FallbackQuizDbFactory.create(this::fallbackQuizDao).get();
  }

  @Override
  public void inject(ScheduledQuizNotificationWorker scheduledQuizNotificationWorker) {
    // The worker gets the same scheduled quiz repository as ScheduledQuizViewModel.
    ScheduledQuizNotificationWorkerInjector.injectQuizRepository(scheduledQuizNotificationWorker,
        scheduledQuizRepositoryProvider.get());
  }

  @Override
  public void inject(com.ixtetro.matchquestion.ui.viewholder.MatchedQuestionViewHolder holder) {
    // Match result holders are filled by askGraph, which holds their dependencies.
    askGraph.inject(holder);
  }

  @Override
  public void inject(com.ixtetro.matchquestion.ui.viewholder.AutoPlayMatchViewHolder holder) {
    askGraph.inject(holder);
  }

  @Override
  public void inject(com.ixtetro.matchquestion.ui.viewholder.PostCommunityViewHolder holder) {
    askGraph.inject(holder);
  }

  @Override
  public void inject3(com.ixtetro.matchquestion.ui.viewholder.AskNowViewHolder holder) {
    askGraph.inject(holder);
  }

  @Override
  public void inject(com.ixtetro.similarvideo.viewholder.SimilarVideoViewHolder holder) {
    // Similar video holders are filled by similarGraph.
    similarGraph.inject(holder);
  }

  // The scheduled quiz cards: each takes the deeplink action through its injector.

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.McqViewHolder holder) {
    // Each scheduled quiz card calls its own injector class, but all of them receive the one
    // shared DeeplinkAction.
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizCardDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.MotivationViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizTimerDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.NcertQuizViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizResultDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.PlaylistQuizViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizLeaderboardDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.QuizPostViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizPromptDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.QuizVideoViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizItemDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizExploreViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizHeaderDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizLeaderboardViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizFooterDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizBadgeDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizViewHolder2 holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizStatsDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject(com.ixtetro.scheduledquiz.ui.viewholder.SolutionViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizButtonDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject3(com.ixtetro.scheduledquiz.ui.viewholder.QuizAskViewHolder holder) {
    com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizBannerDeeplinkInjector.setDeeplink(holder, deeplinkActionProvider.get());
  }

  @Override
  public void inject3(RepositoryProvider repositoryProvider) {
    // Main Retrofit, read once and used below for the holder's Retrofit and its three services.
    Retrofit retrofit = retrofitProvider.get();
    repositoryProvider.retrofit = retrofit;
    // The second Retrofit shares the main one's OkHttpClient.
    repositoryProvider.retrofitWithExtendedTimeOut = secondaryRetrofitProvider.get();
    repositoryProvider.microService = retrofit.create(AppApi.class);
    repositoryProvider.networkService = AppModule.provideRalrelorApi(retrofit);
    // configService and networkService come from AppModule, while microService is created from
    // AppApi directly.
    repositoryProvider.configService = AppModule.provideApiService(retrofit);
  }

  /**
   * Gets the app database from DatabaseProvider at each call and wraps its fallback quiz DAO in a
   * new provider.
   */
  private FallbackQuizDaoProvider fallbackQuizDao() {
    return new FallbackQuizDaoProvider(
        ScheduledQuizModule.provideFallbackQuizDao(DatabaseProvider.getDatabase(application)));
  }
}
