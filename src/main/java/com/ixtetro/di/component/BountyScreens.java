/*
 * Wires the bounty area: one lazily built bounty repository, view model providers keyed by class,
 * and a member injector for each bounty screen. Both put methods only fill maps; the work happens
 * when a map entry's provider or lambda is invoked. At that point they read retrofitProvider,
 * appPreferencesProvider, analyticsPublisherProvider and the other fields of the SocialGraph given
 * at construction. Use cases and event managers are created fresh on each call, and all of them
 * share the single repository held by bountyApiProvider.
 */
package com.ixtetro.di.component;

import androidx.lifecycle.ViewModel;

import com.ixtetro.bounty.bountyfeed.ui.BountyFeedActivity;
import com.ixtetro.bounty.bountyfeed.ui.BountyFeedFragment;
import com.ixtetro.bounty.bountyfeed.ui.BountyInfoFragment;
import com.ixtetro.bounty.bountyfeed.ui.PaytmNumberDialogFragment;
import com.ixtetro.bounty.bountyfeed.ui.UploadBountySolutionActivity;
import com.ixtetro.bounty.bountyqna.ui.BountyQNAActivity;
import com.ixtetro.bounty.bountyvideo.BountyVideoActivity;
import com.ixtetro.bounty.postbounty.ui.PostBountyActivity;
import com.ixtetro.bounty.qna.viewmodel.BountyQnaViewModel;
import com.ixtetro.bounty.viewmodel.BountyFeedViewModel;
import com.ixtetro.bounty.viewmodel.BountyInfoViewModel;
import com.ixtetro.bounty.viewmodel.BountyListingViewModelFactory;
import com.ixtetro.bounty.viewmodel.BountySolutionUploadFactory;
import com.ixtetro.bounty.viewmodel.BountySolutionViewModel;
import com.ixtetro.bounty.viewmodel.BountySolutionViewModelFactory;
import com.ixtetro.bounty.viewmodel.BountyViewModelBase;
import com.ixtetro.bounty.viewmodel.BountyViewModelFactory;
import com.ixtetro.bounty.viewmodel.BountyViewModelProvider;
import com.ixtetro.bounty.viewmodel.PaytmInfoViewModel;
import com.ixtetro.bounty.viewmodel2.BountyViewModel;
import com.ixtetro.data.bounty.BountyService;
import com.ixtetro.data.bounty.repository.BountyRepositoryImpl;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.domain.bounty.interactor.AcceptSolutionUseCase;
import com.ixtetro.domain.bounty.interactor.BountyReportSpamUseCase;
import com.ixtetro.domain.bounty.interactor.FetchChapterDataUseCase;
import com.ixtetro.domain.bounty.interactor.GetBountyInfoUseCase;
import com.ixtetro.domain.bounty.interactor.GetBountyListingDataUseCase;
import com.ixtetro.domain.bounty.interactor.GetBountyMessageUseCase;
import com.ixtetro.domain.bounty.interactor.GetBountyQNAListingDataUseCase;
import com.ixtetro.domain.bounty.interactor.GetBountyStatusUseCase;
import com.ixtetro.domain.bounty.interactor.GetSolutionStatusUseCase;
import com.ixtetro.domain.bounty.interactor.PostBountyDataUseCase;
import com.ixtetro.domain.bounty.interactor.PostBountyUseCase;
import com.ixtetro.domain.bounty.interactor.UpdateQuestionBookmarkStateUseCase;
import com.ixtetro.domain.bounty.interactor.UpdateSolutionVoteStateUseCase;
import com.ixtetro.domain.bounty.interactor.UploadBountySolutionUseCase;
import com.ixtetro.domain.bounty.repository.BountyApi;
import com.ixtetro.events.CommonEventManager;
import com.ixtetro.utils.NetworkUtil;

import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * The bounty screens (feed, question and solutions, post, upload, video, info and Paytm sheets),
 * in SocialGraph's part of the component: the bounty repository, the view models and the members
 * injection of each screen.
 */
final class BountyScreens {

  /**
   * Enclosing graph; its fields are read inside lambdas when they run, not copied at construction.
   */
  private final SocialGraph graph;

  /**
   * Wrapped in DoubleCheck, so the first get builds the repository and every later get returns
   * that same instance.
   */
  private final Provider<BountyApi> bountyApiProvider;

  BountyScreens(SocialGraph graph) {
    this.graph = graph;
    // The Retrofit instance is fetched and BountyService created only on that first get, not when
    // BountyScreens itself is constructed.
    bountyApiProvider = DoubleCheck.provider(() -> new BountyRepositoryImpl(
        graph.retrofitProvider.get().create(BountyService.class), graph.appPreferencesProvider.get()));
  }

  /**
   * Builds a new CommonEventManager on every call. Passed as this::events where a factory wants a
   * supplier, so each view model it builds gets its own manager.
   */
  private CommonEventManager events() {
    return new CommonEventManager(graph.analyticsPublisherProvider.get());
  }

  /**
   * Most entries use a factory's get as the Provider, with dependencies given as suppliers that
   * are evaluated per view model. The QnA and BountyViewModel entries call constructors directly
   * instead.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(BountyViewModelBase.class, BountyViewModelFactory.create(CompositeDisposable::new)::get);
    // Each use-case supplier wraps the shared repository in a new use-case object.
    // whatsAppSharingProvider is passed as a provider, not a value, so the factory decides when to
    // read it.
    map.put(BountyFeedViewModel.class, BountyListingViewModelFactory.create(CompositeDisposable::new,
        graph.whatsAppSharingProvider,
        () -> new GetBountyListingDataUseCase(bountyApiProvider.get()),
        () -> new BountyReportSpamUseCase(bountyApiProvider.get()),
        () -> new UpdateSolutionVoteStateUseCase(bountyApiProvider.get()),
        this::events,
        () -> new UpdateQuestionBookmarkStateUseCase(bountyApiProvider.get()),
        () -> new GetBountyStatusUseCase(bountyApiProvider.get()),
        () -> new GetSolutionStatusUseCase(bountyApiProvider.get()),
        () -> new GetBountyMessageUseCase(bountyApiProvider.get()))::get);
    // Every request creates a new disposable container, new use cases and a new event manager, all
    // backed by the one repository from bountyApiProvider.
    map.put(BountyQnaViewModel.class, () -> new BountyQnaViewModel(new CompositeDisposable(),
        new GetBountyQNAListingDataUseCase(bountyApiProvider.get()), graph.whatsAppSharingProvider.get(),
        new BountyReportSpamUseCase(bountyApiProvider.get()),
        new UpdateSolutionVoteStateUseCase(bountyApiProvider.get()),
        new UpdateQuestionBookmarkStateUseCase(bountyApiProvider.get()), events(),
        new AcceptSolutionUseCase(bountyApiProvider.get())));
    map.put(BountyInfoViewModel.class, BountyViewModelProvider.create(CompositeDisposable::new, this::events,
        () -> new GetBountyInfoUseCase(bountyApiProvider.get()))::get);
    // PaytmInfoViewModel is produced by the solution view model factory, fed with the message and
    // solution-status use cases.
    map.put(PaytmInfoViewModel.class, BountySolutionViewModelFactory.create(CompositeDisposable::new,
        () -> new GetBountyMessageUseCase(bountyApiProvider.get()),
        () -> new GetSolutionStatusUseCase(bountyApiProvider.get()))::get);
    map.put(BountySolutionViewModel.class, BountySolutionUploadFactory.create(CompositeDisposable::new,
        this::events, () -> new UploadBountySolutionUseCase(bountyApiProvider.get()))::get);
    // Unlike the other entries, this one also takes a NetworkUtil built on the application and the
    // raw analytics publisher, alongside the event manager.
    map.put(BountyViewModel.class, () -> new BountyViewModel(new CompositeDisposable(),
        new NetworkUtil(graph.application), new PostBountyUseCase(bountyApiProvider.get()),
        new FetchChapterDataUseCase(bountyApiProvider.get()), new PostBountyDataUseCase(bountyApiProvider.get()),
        events(), new GetBountyStatusUseCase(bountyApiProvider.get()), graph.analyticsPublisherProvider.get()));
  }

  /**
   * Screens are filled mostly by setting their fields directly; BountyFeedFragment's injector goes
   * through DaggerFragment's generated members injector. SocialGraph.put is static, so it is
   * called on the class rather than through graph.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    SocialGraph.put(map, BountyFeedActivity.class, instance -> {
      instance.dispatchingAndroidInjector = graph.androidInjectorProvider.get();
      instance.viewModelFactory = graph.viewModelFactoryProvider.get();
      instance.commonEventManager = events();
    });
    SocialGraph.put(map, BountyFeedFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, graph.androidInjectorProvider.get());
      instance.viewModelFactory = graph.viewModelFactoryProvider.get();
      instance.screenNavigator = AppModule.provideScreenNavigator();
    });
    SocialGraph.put(map, BountyInfoFragment.class, instance ->
        instance.viewModelFactory = graph.viewModelFactoryProvider.get());
    SocialGraph.put(map, PaytmNumberDialogFragment.class, instance -> {
      instance.viewModelFactory = graph.viewModelFactoryProvider.get();
      instance.commonEventManager = events();
    });
    SocialGraph.put(map, BountyQNAActivity.class, instance -> {
      instance.dispatchingAndroidInjector = graph.androidInjectorProvider.get();
      instance.viewModelFactory = graph.viewModelFactoryProvider.get();
    });
    SocialGraph.put(map, PostBountyActivity.class, instance -> {
      instance.dispatchingAndroidInjector = graph.androidInjectorProvider.get();
      instance.viewModelFactory = graph.viewModelFactoryProvider.get();
    });
    SocialGraph.put(map, UploadBountySolutionActivity.class, instance -> {
      instance.dispatchingAndroidInjector = graph.androidInjectorProvider.get();
      // The upload screen's disposable container is new for each instance.
      instance.disposable = new CompositeDisposable();
      instance.viewModelFactory = graph.viewModelFactoryProvider.get();
    });
    // The video screen receives only the dispatching injector.
    SocialGraph.put(map, BountyVideoActivity.class, instance ->
        instance.dispatchingAndroidInjector = graph.androidInjectorProvider.get());
  }
}
