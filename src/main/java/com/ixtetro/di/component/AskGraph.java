/*
 * Fills two caller-owned maps for the ask-a-question screens: one from screen class to member
 * injector, one from view-model class to view-model provider. putInjectors registers lambdas
 * through AreaGraph.put that, at injection time, pull values from the shared providers and set
 * them on the activity or fragment. putViewModels creates each generated view-model factory once,
 * while building, and stores its get as the map entry, so dependencies are assembled only when a
 * view model is requested. Repositories and use cases come from small lambdas that build new
 * objects on each call. The inject overloads serve list rows, which call them directly rather than
 * going through the map.
 */
package com.ixtetro.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.ixtetro.addtoplaylist.api.PlaylistApiFactory;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.camera.api.CameraService;
import com.ixtetro.data.camera.repository.CameraScreenRepositoryImpl;
import com.ixtetro.data.repository.ConfigRepository;
import com.ixtetro.data.repository.TopOptionRepository;
import com.ixtetro.domain.camerascreen.interactor.CaptureImageUseCase;
import com.ixtetro.domain.camerascreen.interactor.CropImageUseCase;
import com.ixtetro.domain.camerascreen.interactor.DetectSelfieUseCase;
import com.ixtetro.domain.camerascreen.interactor.FlashToggleUseCase;
import com.ixtetro.domain.camerascreen.interactor.FocusUseCase;
import com.ixtetro.domain.camerascreen.interactor.SaveSelfieDetectedImageUseCase;
import com.ixtetro.domain.camerascreen.interactor.ScanResultUseCase;
import com.ixtetro.domain.camerascreen.interactor.SelfieCameraUseCase;
import com.ixtetro.domain.camerascreen.interactor.SelfieUploadUseCase;
import com.ixtetro.domain.camerascreen.interactor.ZoomUseCase;
import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;
import com.ixtetro.ui.main.CameraViewModel;
import com.ixtetro.ui.main.demoanimation.DemoAnimationActivity;
import com.ixtetro.ui.main.demoanimation.DemoAnimationActivityMembersInjector;
import com.ixtetro.ui.main.demoanimation.DemoAnimationViewModel;
import com.ixtetro.ui.main.demoanimation.DemoAnimationViewModelFactory;
import com.ixtetro.ui.main.CameraViewModelFactory;
import com.ixtetro.ui.main.repository.RepositoryFactory;
import com.ixtetro.ui.main.retrofitservice.RetrofitServiceFactory;
import com.ixtetro.data.matchquestion.repository.MatchQuestionRepositoryImpl;
import com.ixtetro.data.playlist.service.AddToPlaylistService;
import com.ixtetro.data.question.service.MatchQuestionService;
import com.ixtetro.di.analytics.AnalyticsTracker;
import com.ixtetro.di.helper.MatchFilterMapper;
import com.ixtetro.di.helper.MatchQuestionBannerMapper;
import com.ixtetro.di.helper.MatchQuestionMapper;
import com.ixtetro.di.helper.ResultFormatter;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.di.module.DatabaseProvider;
import com.ixtetro.di.provider2.MatchQuestionEventManager;
import com.ixtetro.domain.matchquestion.interactor.FilterMatchResultUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetAdvancedSearchOptionsUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetCameraSettings;
import com.ixtetro.domain.matchquestion.interactor.GetMatchFeedbackUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetMatchPageCarousalUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetMatchQuestionBannerUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetMatchResultUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetSignedUrl;
import com.ixtetro.domain.matchquestion.interactor.LikeMatchedQuestion;
import com.ixtetro.domain.matchquestion.interactor.PostMatchFailureFeedbackUseCase;
import com.ixtetro.domain.matchquestion.interactor.PostQuestionToCommunity;
import com.ixtetro.domain.matchquestion.interactor.SubmitQuestionMatchFeedback;
import com.ixtetro.domain.matchquestion.interactor.TrackAutoPlayUseCase;
import com.ixtetro.domain.matchquestion.interactor.UploadImageUseCase;
import com.ixtetro.domain.matchquestion.interactor.YoutubeMatchResult;
import com.ixtetro.domain.playlist.interactor.RemovePlaylistUseCase;
import com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase;
import com.ixtetro.domain.repository.MatchQuestionRepository;
import com.ixtetro.domain.whatsappsharing.interactor.GetBranchDeepLink;
import com.ixtetro.domain.whatsappsharing.interactor.GetShareableImagePath;
import com.ixtetro.domain.whatsappsharing.interactor.WhatsappShareInteractor;
import com.ixtetro.matchquestion.ui.ContextInjector;
import com.ixtetro.matchquestion.ui.MatchQuestionActivity;
import com.ixtetro.matchquestion.ui.MatchQuestionActivityInjector;
import com.ixtetro.matchquestion.ui.MatchResultFragment;
import com.ixtetro.matchquestion.ui.TYDActivity;
import com.ixtetro.matchquestion.ui.TydActivityInjector;
import com.ixtetro.ui.asktext.AskTextFragment;
import com.ixtetro.ui.asktext.AskTextViewModel;
import com.ixtetro.ui.asktext.HomeInjector;
import com.ixtetro.ui.asktext.HomePresenter_Factory;
import com.ixtetro.ui.injection.ActivityHost;
import com.ixtetro.ui.injection.FragmentMembersInjector;
import com.ixtetro.ui.playlist.PlaylistAnalytics;
import com.ixtetro.data.repository.AutoCompleteRepository;
import com.ixtetro.matchquestion.ui.viewholder.AskNowViewHolder;
import com.ixtetro.matchquestion.ui.viewholder.AutoPlayMatchViewHolder;
import com.ixtetro.matchquestion.ui.viewholder.MatchedQuestionViewHolder;
import com.ixtetro.matchquestion.ui.viewholder.MatchedQuestionViewHolderInjector;
import com.ixtetro.matchquestion.ui.viewholder.PostCommunityViewHolder;
import com.ixtetro.matchquestion.ui.viewholder.PostCommunityViewHolderInjector;
import com.ixtetro.matchquestion.viewmodel.MatchQuestionPresenterFactory;
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel;
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel2;
import com.ixtetro.matchquestion.viewmodel.MatchResultViewModelFactory;
import com.ixtetro.sharing.WhatsAppSharing;
import com.ixtetro.sharing.WhatsAppSharingFactory;
import com.ixtetro.utils.NetworkUtil;
import com.ixtetro.data.repository.LocalResourceSource;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.data.repository.VideoPagePlaylistRepository;
import com.ixtetro.domain.videoPage.interactor.GetPreviousVideoInteractor;
import com.ixtetro.domain.videoPage.interactor.GetVideoData;
import com.ixtetro.domain.videoPage.interactor.LikedDislikedVideoInteractor;
import com.ixtetro.domain.videoPage.interactor.SaveVideoInteractor;
import com.ixtetro.domain.videoPage.interactor.VideoPageInteractor;
import com.ixtetro.domain.videopage.repository.VideoRepository;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;
import com.ixtetro.feedback.model.FeedbackDetailFactory;
import com.ixtetro.feedback.model.FeedbackOptionFactory;
import com.ixtetro.j2.othermatch.NavigatorMembersInjector;
import com.ixtetro.j2.othermatch.OtherMatchVideosFragment;
import com.ixtetro.j2.viewmodel.NavigatorFactory;
import com.ixtetro.j2.viewmodel.OtherMatchVideosViewModel;
import com.ixtetro.videopage.di.VideoPageViewModel;
import com.ixtetro.videopage.di.VideoPageViewModelFactory;
import com.ixtetro.videoPage.ui.FullScreenVideoPageActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;
import javax.inject.Provider;

/**
 * The ask-a-question part of the graph beside its entries in AppComponentImpl: the match
 * results page, its fragment, the match rows that inject themselves, and the page's two view
 * models over the match and playlist services.
 */
final class AskGraph extends AreaGraph {

  /**
   * Takes the shared graph's references so this area reads the same application and providers as
   * the component and its other areas.
   */
  AskGraph(AreaGraph shared) {
    super(shared);
  }

  /**
   * Nothing here is resolved at registration; each lambda calls the providers only when
   * dagger-android injects a matching instance. The keys are concrete classes, so a subclass of a
   * registered screen has no entry here unless it is put separately.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, MatchQuestionActivity.class, instance -> {
      MatchQuestionActivityInjector.injectDispatchingInjector(instance, androidInjectorProvider.get());
      // A new NetworkUtil over the application is built on every injection, so two activities
      // never hold the same object.
      MatchQuestionActivityInjector.injectUtils(instance, new NetworkUtil(application));
      // The navigator comes from a static AppModule call made per injection, not from a provider
      // field.
      MatchQuestionActivityInjector.injectNavigator(instance, AppModule.provideScreenNavigator());
      MatchQuestionActivityInjector.injectDataProvider(instance, appPreferencesProvider.get());
      MatchQuestionActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // The base-class injector fills the fragment's dispatching injector first; the remaining
    // fields go through ContextInjector against the same shared providers.
    put(map, MatchResultFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      ContextInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      ContextInjector.injectNavigator(instance, AppModule.provideScreenNavigator());
      ContextInjector.injectDataProvider(instance, appPreferencesProvider.get());
      ContextInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // The host's one dependency is a PlaylistAnalytics wrapping the publisher, built anew each
    // time a host is injected.
    put(map, ActivityHost.class, instance ->
        FragmentMembersInjector.injectDependency(instance, new PlaylistAnalytics(analyticsPublisherProvider.get())));
    // Each injection gets its own empty CompositeDisposable, so disposing it in one activity
    // leaves other instances untouched; this activity is not given a dispatching injector.
    put(map, TYDActivity.class, instance -> {
      TydActivityInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      TydActivityInjector.injectUtils(instance, new NetworkUtil(application));
      TydActivityInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      TydActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, OtherMatchVideosFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      NavigatorMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      NavigatorMembersInjector.injectDataSource(instance, appPreferencesProvider.get());
      NavigatorMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, DemoAnimationActivity.class, instance -> {
      DemoAnimationActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      DemoAnimationActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // Only the base-class injector is set here, so the activity gets nothing beyond what
    // DaggerAppCompatActivity declares.
    put(map, FullScreenVideoPageActivity.class, instance ->
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    put(map, AskTextFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      HomeInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      // The network helper is again a new instance per injection over the application context.
      HomeInjector.injectNetworkUtil(instance, new NetworkUtil(application));
    });
  }

  /**
   * videoRepository comes from the caller rather than from AreaGraph and is used only by the
   * VideoPageViewModel entry. Every entry stores factory::get, so the factory is created now but
   * its get runs on each lookup of that class.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map,
      Provider<VideoRepository> videoRepository) {
    // Each get builds a fresh AutoCompleteRepository over the API that AppModule derives from
    // whatever Retrofit the provider returns at that moment.
    map.put(AskTextViewModel.class, HomePresenter_Factory.create(CompositeDisposable::new, analyticsPublisherProvider,
        () -> new AutoCompleteRepository(AppModule.provideRalrelorApi(retrofitProvider.get())))::get);
    // Every call builds a new repository plus two new Retrofit service proxies, so use cases
    // fetched for one view model each hold their own repository object rather than sharing one.
    Provider<MatchQuestionRepository> matchRepository = () -> new MatchQuestionRepositoryImpl(
        retrofitProvider.get().create(MatchQuestionService.class), retrofitProvider.get().create(CameraService.class));
    // Passed to both match view models as a provider; each get wraps the current analytics
    // publisher in a new event manager.
    Provider<MatchQuestionEventManager> eventManager =
        () -> new MatchQuestionEventManager(analyticsPublisherProvider.get());
    // The arguments are positional against the generated factory's create parameters, so adding or
    // moving a dependency means changing this list in the same order. The database lambda calls
    // DatabaseProvider on each get, and the mappers without arguments are bound as constructor
    // references.
    map.put(MatchQuestionViewModel2.class, MatchResultViewModelFactory.create(
        () -> new GetMatchResultUseCase(matchRepository.get()),
        () -> new GetAdvancedSearchOptionsUseCase(matchRepository.get()),
        () -> new GetSignedUrl(matchRepository.get()),
        () -> new UploadImageUseCase(matchRepository.get()),
        () -> new MatchQuestionMapper(new NetworkUtil(application)),
        MatchFilterMapper::new,
        MatchQuestionBannerMapper::new,
        () -> new GetMatchQuestionBannerUseCase(matchRepository.get()),
        () -> new GetMatchFeedbackUseCase(matchRepository.get()),
        () -> new PostMatchFailureFeedbackUseCase(matchRepository.get()),
        CompositeDisposable::new, eventManager, analyticsPublisherProvider,
        () -> DatabaseProvider.getDatabase(application),
        () -> new GetCameraSettings(matchRepository.get()),
        () -> new FilterMatchResultUseCase(matchRepository.get()),
        () -> new NetworkUtil(application), appPreferencesProvider,
        () -> new GetMatchPageCarousalUseCase(matchRepository.get()))::get);
    // The factory receives the Retrofit provider itself rather than a Retrofit object, so the
    // playlist service is built lazily; this same provider feeds the playlist use cases of the
    // match and video-page models.
    Provider<AddToPlaylistService> playlistService = PlaylistApiFactory.create(retrofitProvider);
    // The share's interactors as SocialGraph builds them: a share goes out with its text alone.
    Provider<WhatsAppSharing> whatsAppSharing = WhatsAppSharingFactory.create(
        () -> new WhatsappShareInteractor(null),
        () -> new GetBranchDeepLink(null),
        () -> new GetShareableImagePath(null, null),
        CompositeDisposable::new,
        () -> new AnalyticsTracker(analyticsPublisherProvider.get()));
    // whatsAppSharing and eventManager are the same provider objects given to other entries, so
    // changing how they are built changes every model that receives them.
    map.put(MatchQuestionViewModel.class, MatchQuestionPresenterFactory.create(
        () -> new LikeMatchedQuestion(matchRepository.get()),
        () -> new SubmitQuestionMatchFeedback(matchRepository.get()),
        () -> new PostQuestionToCommunity(matchRepository.get()),
        whatsAppSharing, CompositeDisposable::new, eventManager,
        () -> new SubmitPlayListsUseCase(playlistService.get()),
        () -> new RemovePlaylistUseCase(playlistService.get()),
        analyticsPublisherProvider,
        () -> new YoutubeMatchResult(matchRepository.get()),
        ResultFormatter::new,
        () -> new TrackAutoPlayUseCase(matchRepository.get()))::get);
    // The video page's model, which the page's fragments share, and the other matches under the answer.
    map.put(VideoPageViewModel.class, VideoPageViewModelFactory.create(
        () -> new LikedDislikedVideoInteractor(videoRepository.get()),
        () -> new GetVideoData(videoRepository.get()),
        () -> new SaveVideoInteractor(videoRepository.get()),
        () -> new GetPreviousVideoInteractor(videoRepository.get()),
        whatsAppSharing, FeedbackOptionFactory.create(), FeedbackDetailFactory.create(), CompositeDisposable::new,
        () -> new VideoAnalyticsTracker(analyticsPublisherProvider.get()),
        () -> new SubmitPlayListsUseCase(playlistService.get()),
        () -> new RemovePlaylistUseCase(playlistService.get()),
        () -> new VideoPageInteractor(videoRepository.get()),
        () -> new UserActivityRepository(AppModule.provideRalrelorApi(retrofitProvider.get())),
        LocalResourceSource::new,
        () -> new NetworkUtil(application),
        () -> new VideoPagePlaylistRepository(AppModule.provideRalrelorApi(retrofitProvider.get())))::get);
    // The camera screen's model, which its tooltip shares: the camera settings over CameraService. The
    // crop configuration and the downloads that the selfie use cases hold are built nowhere in the tree.
    Provider<CameraScreenRepository> cameraRepository =
        () -> new CameraScreenRepositoryImpl(RetrofitServiceFactory.provideService(retrofitProvider.get()));
    // cameraRepository builds a new CameraScreenRepositoryImpl per get over the service from
    // RetrofitServiceFactory, and the flash, zoom, focus, capture, crop and scan use cases each
    // call it. ConfigRepository, UserActivityRepository and TopOptionRepository each get the API
    // derived from the current Retrofit, and TopOptionRepository also gets the database.
    map.put(CameraViewModel.class, CameraViewModelFactory.create(CompositeDisposable::new,
        () -> new ScanResultUseCase(cameraRepository.get()),
        () -> new DetectSelfieUseCase(null),
        () -> new SelfieUploadUseCase(null, null),
        () -> new CaptureImageUseCase(cameraRepository.get()),
        () -> new CropImageUseCase(cameraRepository.get()),
        () -> new SelfieCameraUseCase(null),
        () -> new SaveSelfieDetectedImageUseCase(null),
        () -> new FlashToggleUseCase(cameraRepository.get()),
        () -> new ZoomUseCase(cameraRepository.get()),
        RepositoryFactory.create(analyticsPublisherProvider),
        () -> new FocusUseCase(cameraRepository.get()),
        () -> new ConfigRepository(AppModule.provideRalrelorApi(retrofitProvider.get())),
        () -> new UserActivityRepository(AppModule.provideRalrelorApi(retrofitProvider.get())),
        () -> DatabaseProvider.getDatabase(application),
        () -> new TopOptionRepository(AppModule.provideRalrelorApi(retrofitProvider.get()),
            DatabaseProvider.getDatabase(application)),
        appPreferencesProvider)::get);
    // Reuses the camera repository provider from the entry above, taking only the flash and zoom
    // use cases plus a disposable container and analytics.
    map.put(DemoAnimationViewModel.class, DemoAnimationViewModelFactory.create(CompositeDisposable::new,
        () -> new FlashToggleUseCase(cameraRepository.get()),
        () -> new ZoomUseCase(cameraRepository.get()),
        analyticsPublisherProvider)::get);
    // The model needs only the analytics provider and a new CompositeDisposable per build.
    map.put(OtherMatchVideosViewModel.class, NavigatorFactory.create(analyticsPublisherProvider, CompositeDisposable::new)::get);
  }

  // ---- the match rows that inject themselves ----

  void inject(MatchedQuestionViewHolder holder) {
    // The rows call these overloads themselves; each call reads the analytics provider at that
    // moment instead of caching a publisher in this graph.
    MatchedQuestionViewHolderInjector.injectPreferences(holder, analyticsPublisherProvider.get());
  }

  void inject(AutoPlayMatchViewHolder holder) {
    // Set by direct field assignment, so analyticsPublisher must stay visible from this package;
    // making it private breaks this line and the one for AskNowViewHolder.
    holder.analyticsPublisher = analyticsPublisherProvider.get();
  }

  void inject(PostCommunityViewHolder holder) {
    PostCommunityViewHolderInjector.injectPreferences(holder, analyticsPublisherProvider.get());
  }

  void inject(AskNowViewHolder holder) {
    holder.analyticsPublisher = analyticsPublisherProvider.get();
  }
}
