/*
 * Wires the library tab's objects onto provider fields inherited from AreaGraph: view model
 * providers for the library listing, My PDFs, the resource listing and the course pages, and one
 * member injector per screen class. Every view model lambda builds its repositories, use cases and
 * CompositeDisposables anew on each call; the only state this class declares is the WhatsApp
 * sharing provider. putViewModels and putInjectors add to maps the caller owns, and nothing is
 * read from a provider until a lambda runs.
 */
package com.ixtetro.di.component;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.ixtetro.data.newlibrary.repository.LibraryHomeRepositoryImpl;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.librarylisting.ui.LibraryListingActivity;
import com.ixtetro.librarylisting.ui.LibraryListingActivityMembersInjector;
import com.ixtetro.librarylisting.ui.LibraryListingFragment;
import com.ixtetro.librarylisting.ui.LibraryListingFragmentMembersInjector;
import com.ixtetro.librarylisting.ui.LibraryListingViewModel;
import com.ixtetro.di.module.ApiServiceFactory;
import com.ixtetro.di.module.DeepLinkManagerFactory;
import com.ixtetro.course.viewmodel2.CourseViewModel;
import com.ixtetro.course.viewmodel2.CourseScheduleViewModel;
import com.ixtetro.libraryhome.course.ui.CourseListFragment;
import com.ixtetro.libraryhome.course.ui.CourseListInjector;
import com.ixtetro.libraryhome.coursev3.ui.CourseActivityBottomSheet;
import com.ixtetro.libraryhome.coursev3.ui.CourseActivityBottomSheetInjector;
import com.ixtetro.libraryhome.coursev3.ui.CourseActivityV3;
import com.ixtetro.libraryhome.coursev3.ui.CourseBannerInjector;
import com.ixtetro.libraryhome.coursev3.ui.CourseCardInjector;
import com.ixtetro.libraryhome.coursev3.ui.CourseCardWidget;
import com.ixtetro.libraryhome.coursev3.ui.CourseDetailActivityInjector;
import com.ixtetro.libraryhome.coursev3.ui.CourseDetailActivityV3;
import com.ixtetro.libraryhome.coursev3.ui.CourseDetailScreen;
import com.ixtetro.libraryhome.coursev3.ui.CourseFragment;
import com.ixtetro.libraryhome.coursev3.ui.CourseInfoScreen;
import com.ixtetro.libraryhome.coursev3.ui.CourseV3Fragment;
import com.ixtetro.libraryhome.coursev3.ui.StudyPlanInjector;
import com.ixtetro.libraryhome.coursev3.ui.SubjectDetailActivity;
import com.ixtetro.libraryhome.coursev3.ui.SubjectDetailActivityInjector;
import com.ixtetro.libraryhome.coursev3.ui.SubjectInjector;
import com.ixtetro.libraryhome.coursev3.ui.VideoDialogActivity;
import com.ixtetro.libraryhome.coursev3.ui.VideoDialogActivityInjector;
import com.ixtetro.sharing.WhatsAppSharing;
import com.ixtetro.sharing.WhatsAppSharingFactory;
import com.ixtetro.domain.whatsappsharing.interactor.GetBranchDeepLink;
import com.ixtetro.domain.whatsappsharing.interactor.GetShareableImagePath;
import com.ixtetro.domain.whatsappsharing.interactor.WhatsappShareInteractor;
import com.ixtetro.di.analytics.AnalyticsTracker;
import com.ixtetro.ui.downloadPdf.DownloadNShareActivity;
import com.ixtetro.ui.downloadPdf.DownloadNShareActivity_MembersInjector;
import com.ixtetro.ui.downloadPdf.DownloadNShareLevelOneActivity;
import com.ixtetro.ui.downloadPdf.DownloadNShareLevelOneActivity_MembersInjector;
import com.ixtetro.ui.downloadPdf.DownloadNShareLevelTwoActivity;
import com.ixtetro.ui.downloadPdf.DownloadNShareLevelTwoActivity_MembersInjector;
import com.ixtetro.lifecycle.inject.ViewModelFactoryInjector;
import com.ixtetro.lifecycle.inject.ViewModelHost;
import com.ixtetro.ui.pagination.PaginationFragment;
import com.ixtetro.ui.pagination.PaginationInjector;
import com.ixtetro.ui.course.microconcept.MicroconceptsActivity;
import com.ixtetro.ui.course.microconcept.MicroconceptsActivity_MembersInjector;
import com.ixtetro.ui.mypdf.PdfListViewModel;
import com.ixtetro.data.feedback.api.FeedbackApiService;
import com.ixtetro.data.resourcelisting.api.ApiDataSource;
import com.ixtetro.data.resourcelisting.repository.ResourceListingRepositoryImpl;
import com.ixtetro.domain.factory.AnalyticsRepository;
import com.ixtetro.domain.factory.FeedbackRepository;
import com.ixtetro.domain.likeDislike.interactor.LikeDisLikeVideo;
import com.ixtetro.domain.newlibrary.interactor.UpdateLibraryHistoryUseCase;
import com.ixtetro.domain.resourcelisting.interactor.GetResourceListingForVideoTagUseCase;
import com.ixtetro.domain.resourcelisting.interactor.GetResourceListingUseCase;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;
import com.ixtetro.likedislike.LikeDisLikeController;
import com.ixtetro.observer.FragmentFieldInjector;
import com.ixtetro.observer.FragmentHolder;
import com.ixtetro.resourcelisting.mapper.ResourceListingMapper;
import com.ixtetro.resourcelisting.viewmodel.ResourceListingViewModel;
import com.ixtetro.utils.NetworkUtil;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The library, search, courses and live classes part of the graph beside the library tab's
 * entries in AppComponentImpl: the library listing's screens and view model, over the library service,
 * My PDFs (the PDFs that the viewer saved), a course's page, detail and subject pages (v3), the course
 * video's host and the micro concepts screen.
 */
final class LibraryGraph extends AreaGraph {

    // The share's interactors as SocialGraph builds them: a share goes out with its text alone.
  private final Provider<WhatsAppSharing> whatsAppSharing = WhatsAppSharingFactory.create(
      () -> new WhatsappShareInteractor(null),
      () -> new GetBranchDeepLink(null),
      () -> new GetShareableImagePath(null, null),
      CompositeDisposable::new,
      () -> new AnalyticsTracker(analyticsPublisherProvider.get()));

  /**
   * Hands the shared graph to AreaGraph; application, retrofitProvider and the other provider
   * fields read below are not declared here, so they come from that superclass. The
   * whatsAppSharing field is initialised only after this super call returns, and its analytics
   * lambda reads analyticsPublisherProvider only when invoked, so building the object reads no
   * inherited provider.
   */
  LibraryGraph(AreaGraph shared) {
    super(shared);
  }

  /**
   * Registers five view model providers, each building a new view model with its own dependencies
   * per call. Because Map.put replaces an existing key, a later registration of the same class,
   * from this graph or another, wins.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // The listing view model's repository sits over an API service built from the Retrofit
    // instance current at creation time.
    map.put(LibraryListingViewModel.class, () -> new LibraryListingViewModel(new CompositeDisposable(),
        new LibraryHomeRepositoryImpl(ApiServiceFactory.provideApiService(retrofitProvider.get()))));
    map.put(PdfListViewModel.class, () -> new PdfListViewModel(application));
    // The last level's page (FragmentHolder): the playlist's resources over GET /v7/library/getresourcelisting.
    map.put(ResourceListingViewModel.class, () -> {
      // One repository serves both the playlist use case and the video-tag use case, so both read
      // through the same ApiDataSource. The fully qualified data-layer mapper converts inside the
      // repository, while the ResourceListingMapper passed below maps for the view model; the two
      // share only a simple name.
      ResourceListingRepositoryImpl repository = new ResourceListingRepositoryImpl(
          retrofitProvider.get().create(ApiDataSource.class),
          new com.ixtetro.data.mapper.resourcelisting.ResourceListingMapper());
      // Like and dislike calls go through their own Feedback API service and a CompositeDisposable
      // inside LikeDisLikeController, separate from the view model's own CompositeDisposable
      // further down the argument list.
      return new ResourceListingViewModel(
          new LikeDisLikeController(new LikeDisLikeVideo(retrofitProvider.get().create(FeedbackApiService.class)),
              new CompositeDisposable()),
          whatsAppSharing.get(), new GetResourceListingUseCase(repository),
          new GetResourceListingForVideoTagUseCase(repository), new ResourceListingMapper(),
          new UpdateLibraryHistoryUseCase(appPreferencesProvider.get()), new CompositeDisposable(),
          new VideoAnalyticsTracker(analyticsPublisherProvider.get()), new FeedbackRepository() { },
          new AnalyticsRepository() { });
    });
    // Each course view model owns a fresh CompositeDisposable, so clearing one does not dispose
    // the other's subscriptions.
    map.put(CourseViewModel.class, () -> new CourseViewModel(new CompositeDisposable()));
    map.put(CourseScheduleViewModel.class, () -> new CourseScheduleViewModel(new CompositeDisposable()));
  }

  /**
   * Registers one injector per screen through put, which this class inherits. Each lambda reads
   * its providers when injection runs; the empty ones for CourseActivityV3 and CourseV3Fragment
   * still register the class while setting nothing.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, FragmentHolder.class, instance -> {
      FragmentFieldInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentFieldInjector.injectNavigator(instance, AppModule.provideScreenNavigator());
    });
    put(map, LibraryListingActivity.class, instance -> {
      LibraryListingActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      LibraryListingActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LibraryListingActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      LibraryListingActivityMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    });
    // The fragment must be attached to an AppCompatActivity when injected, because
    // requireActivity() throws when detached and the cast fails for any other activity type. Each
    // injection also gets a new CompositeDisposable and a NetworkUtil over the application.
    put(map, LibraryListingFragment.class, instance -> {
      LibraryListingFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LibraryListingFragmentMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      LibraryListingFragmentMembersInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      LibraryListingFragmentMembersInjector.injectErrorHandler(instance,
          new ActivityErrorHandler((AppCompatActivity) instance.requireActivity()));
      LibraryListingFragmentMembersInjector.injectNetworkUtil(instance, new NetworkUtil(application));
    });
    put(map, DownloadNShareActivity.class, instance -> {
      DownloadNShareActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DownloadNShareActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    });
    put(map, CourseActivityV3.class, instance -> { });
    // CourseDetailActivityV3 also receives the dispatching injector so the objects it hosts can be
    // injected; SubjectDetailActivity below gets no dispatching injector.
    put(map, CourseDetailActivityV3.class, instance -> {
      CourseDetailActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CourseDetailActivityInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      CourseDetailActivityInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
    });
    put(map, SubjectDetailActivity.class, instance -> {
      SubjectDetailActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SubjectDetailActivityInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
    });
    put(map, VideoDialogActivity.class, instance ->
        VideoDialogActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, MicroconceptsActivity.class, instance ->
        MicroconceptsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    // CourseFragment is filled through SubjectInjector. Its compositeDisposable and
    // timerDisposable are two separate CompositeDisposable instances, so disposing one leaves the
    // other's subscriptions running.
    put(map, CourseFragment.class, instance -> {
      SubjectInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SubjectInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      // The deeplink action is fetched from a DeepLinkManagerFactory created on the spot at each
      // injection, not from a field of this graph.
      SubjectInjector.injectDeeplinkAction(instance, DeepLinkManagerFactory.create().get());
      SubjectInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      SubjectInjector.injectTimerDisposable(instance, new CompositeDisposable());
      SubjectInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
      SubjectInjector.injectWhatsAppSharing(instance, whatsAppSharing.get());
    });
    // Screens named only by their injectors: they get the fields the injectors set.
    put(map, CourseActivityBottomSheet.class, instance -> {
      // As with CourseFragment, disposable and compositeDisposable receive two distinct
      // CompositeDisposable instances, so each can be disposed without ending the other's
      // subscriptions.
      CourseActivityBottomSheetInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
      CourseActivityBottomSheetInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      CourseActivityBottomSheetInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CourseActivityBottomSheetInjector.injectDeeplinkAction(instance, DeepLinkManagerFactory.create().get());
      CourseActivityBottomSheetInjector.injectDisposable(instance, new CompositeDisposable());
      CourseActivityBottomSheetInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      CourseActivityBottomSheetInjector.injectWhatsAppSharing(instance, whatsAppSharing.get());
    });
    put(map, CourseDetailScreen.class, instance -> {
      // CourseDetailScreen is filled by CourseBannerInjector and CourseInfoScreen by
      // StudyPlanInjector; both receive only the view model factory and the analytics publisher.
      CourseBannerInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CourseBannerInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
    });
    put(map, CourseInfoScreen.class, instance -> {
      StudyPlanInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      StudyPlanInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
    });
    put(map, CourseV3Fragment.class, instance -> { });
    put(map, CourseListFragment.class, instance -> {
      CourseListInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      CourseListInjector.injectDeeplinkAction(instance, DeepLinkManagerFactory.create().get());
      CourseListInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // PaginationFragment and ViewModelHost receive only the view model factory, so their view
    // models come from whatever viewModelFactoryProvider returns, as for the other screens here.
    put(map, PaginationFragment.class, instance ->
        PaginationInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, ViewModelHost.class, instance ->
        ViewModelFactoryInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, CourseCardWidget.class, instance -> {
      CourseCardInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CourseCardInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
    });
    put(map, DownloadNShareLevelOneActivity.class, instance -> {
      // The two deeper download-and-share levels are injected exactly like DownloadNShareActivity:
      // the view model factory plus the dispatching injector.
      DownloadNShareLevelOneActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DownloadNShareLevelOneActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    });
    put(map, DownloadNShareLevelTwoActivity.class, instance -> {
      DownloadNShareLevelTwoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DownloadNShareLevelTwoActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    });
  }
}
