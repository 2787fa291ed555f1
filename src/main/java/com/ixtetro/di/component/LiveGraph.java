/*
 * Registers, for the live-class screens, how each is members-injected and how its view models are
 * built. AppComponentImpl-style callers pass in five providers, then call putViewModels to fill a
 * ViewModel-class-to-provider map and putInjectors to fill a class-to-injector-factory map. No
 * provider is read when the graph is built or when the maps are filled. Each one is read only when
 * a view model is requested or a screen is injected, and it is read again on every such call. Each
 * CompositeDisposable and SocketManager made here is new per view model or per injected instance,
 * never shared.
 */
package com.ixtetro.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.BuildConfig;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.live.ui.LiveActivity;
import com.ixtetro.live.ui.LiveDetailScreen;
import com.ixtetro.live.ui.LiveFeedScreen;
import com.ixtetro.live.ui.LiveScreen;
import com.ixtetro.live.ui.LiveUiScreen;
import com.ixtetro.live.ui.LiveActivityMembersInjector;
import com.ixtetro.live.ui.LiveFragment;
import com.ixtetro.live.ui.LiveFragmentMembersInjector;
import com.ixtetro.live.ui.LiveFragmentView;
import com.ixtetro.live.ui.LiveFragmentViewMembersInjector;
import com.ixtetro.live.ui.LiveView;
import com.ixtetro.live.ui.LiveViewMembersInjector;
import com.ixtetro.live.ui.VerifyProfileActivity;
import com.ixtetro.live.ui.VerifyProfileActivityMembersInjector;
import com.ixtetro.liveclass.ui.BundleBottomSheet;
import com.ixtetro.liveclass.ui.HomeWorkFragment;
import com.ixtetro.liveclass.ui.ImageCaptionActivity;
import com.ixtetro.liveclass.ui.ImageCaptionActivityMembersInjector;
import com.ixtetro.liveclass.ui.HomeWorkFragmentMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassChatFragment2;
import com.ixtetro.liveclass.ui.LiveClassFragment;
import com.ixtetro.liveclass.ui.LiveClassNoteMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassPresenterMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassQuizMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassReplayFragment;
import com.ixtetro.liveclass.ui.LiveClassTab;
import com.ixtetro.liveclass.ui.LiveClassTabMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassViewInjector;
import com.ixtetro.liveclass.ui.di.LiveClassFragmentInjector;
import com.ixtetro.liveclass.ui.di.LiveClassPageFragment;
import com.ixtetro.liveclassreminder.LiveClassReminderActivityInjector;
import com.ixtetro.liveclassreminder.LiveClassReminderActivity;
import com.ixtetro.liveclass.LiveClassChatViewModel;
import com.ixtetro.liveclass.LiveClassPollViewModel;
import com.ixtetro.sharing.WhatsAppSharing;
import com.ixtetro.sharing.WhatsAppSharingFactory;
import com.ixtetro.socket.SocketManager;
import com.ixtetro.domain.whatsappsharing.interactor.GetBranchDeepLink;
import com.ixtetro.domain.whatsappsharing.interactor.GetShareableImagePath;
import com.ixtetro.domain.whatsappsharing.interactor.WhatsappShareInteractor;
import com.ixtetro.di.analytics.AnalyticsTracker;
import com.ixtetro.liveclass.LiveClassFeedbackViewModel;
import com.ixtetro.liveclass.ResourceListViewModel;
import com.ixtetro.liveclass.VideoStatusViewModel;
import com.ixtetro.liveclass.ui.LiveClassActivity;
import com.ixtetro.liveclass.ui.LiveClassActivityMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassChatActivity;
import com.ixtetro.liveclass.ui.LiveClassChatActivityMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassChatFragment;
import com.ixtetro.liveclass.ui.LiveClassDetailFragment;
import com.ixtetro.liveclass.ui.LiveClassDialogMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassEndFragment;
import com.ixtetro.liveclass.ui.LiveClassFragmentMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassItemMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassLauncherMembersInjector;
import com.ixtetro.liveclass.ui.LiveClassNotesFragment;
import com.ixtetro.liveclass.ui.LiveClassPollFragment;
import com.ixtetro.liveclass.ui.ResourceListActivity;
import com.ixtetro.liveclass.ui.ResourceListActivityMembersInjector;
import com.ixtetro.liveclass.ui.ScreenInjector;
import com.ixtetro.liveclass.ui.StoryDetailActivity;
import com.ixtetro.liveclass.ui.StoryDetailActivityMembersInjector;
import com.ixtetro.liveclass.ui.StoryDetailFragment;
import com.ixtetro.liveclass.ui.StoryListMembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The live classes part of the graph: the live class page, its tabs, its chat, the
 * resource list and the stories, with their view models.
 */
final class LiveGraph {

  /**
   * The injector lambdas below read every provider field through get() at injection time, so a
   * screen receives whatever the provider returns at that moment, not a value captured when the
   * graph was built.
   */
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DeeplinkAction> deeplinkActionProvider;
  /**
   * Only LiveClassActivity and LiveActivity receive this injector; no other registration below
   * reads it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  /**
   * Typed with a wildcard so any ViewModelProvider.Factory subtype can be supplied; the screens
   * that take a view model factory all get the result of one get() call per injection.
   */
  private final Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until an entry put by putViewModels or
   * putInjectors is actually invoked.
   */
  LiveGraph(Provider<AnalyticsPublisher> analyticsPublisherProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DeeplinkAction> deeplinkActionProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deeplinkActionProvider = deeplinkActionProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Adds one entry per view model class. Each entry builds a new instance with its own new
   * CompositeDisposable on every get(), so two view models never share a disposable container. If
   * a class is already a key, Map.put replaces the earlier entry, so the caller's order of filling
   * decides which provider wins.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(VideoStatusViewModel.class, () -> new VideoStatusViewModel(new CompositeDisposable()));
    map.put(ResourceListViewModel.class, () -> new ResourceListViewModel(new CompositeDisposable()));
    map.put(LiveClassFeedbackViewModel.class, () -> new LiveClassFeedbackViewModel(new CompositeDisposable()));
    map.put(LiveClassChatViewModel.class, () -> new LiveClassChatViewModel(new CompositeDisposable()));
    // The poll view model also gets a new SocketManager per instance. Its URL is the system
    // property named by SocialGraph.SOCKET_URL_PROPERTY when that property is set, and
    // BuildConfig.SOCKET_URL otherwise. For example, with the property unset, System.getProperty
    // returns the second argument and the build's URL is used.
    map.put(LiveClassPollViewModel.class, () -> new LiveClassPollViewModel(new CompositeDisposable(),
        new SocketManager(System.getProperty(SocialGraph.SOCKET_URL_PROPERTY, BuildConfig.SOCKET_URL))));
  }

  /**
   * Registers one members-injection routine per screen class through put. Each routine pulls its
   * dependencies from the providers when it runs, so a screen created twice is injected twice with
   * whatever the providers return each time. Entries that create a CompositeDisposable give each
   * injected instance its own new one.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, LiveClassActivity.class, instance -> {
      // Each provider's get() is called once per injection of this activity; the disposable is the
      // only member created here rather than taken from a provider.
      LiveClassActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      LiveClassActivityMembersInjector.injectDeeplinkAction(instance, deeplinkActionProvider.get());
      LiveClassActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      LiveClassActivityMembersInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      LiveClassActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, LiveClassDetailFragment.class,
        instance -> LiveClassItemMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get()));
    put(map, LiveClassNotesFragment.class, instance -> {
      StoryListMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      StoryListMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, LiveClassChatFragment.class, instance -> {
      LiveClassDialogMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      LiveClassDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, LiveClassPollFragment.class, instance -> {
      LiveClassFragmentMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      LiveClassFragmentMembersInjector.injectDeeplinkAction(instance, deeplinkActionProvider.get());
      // Unlike its neighbours, this assigns the field directly instead of going through a
      // members-injector helper, so the field has to remain visible from this package for this
      // line to compile.
      instance.viewModelFactory = viewModelFactoryProvider.get();
    });
    put(map, LiveClassEndFragment.class, instance -> {
      LiveClassLauncherMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      LiveClassLauncherMembersInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      LiveClassLauncherMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, LiveClassChatActivity.class, instance -> {
      LiveClassChatActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      // The chat activity is the only screen here that receives AppPreferences; the provider is
      // read per injection.
      LiveClassChatActivityMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      LiveClassChatActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, StoryDetailActivity.class,
        instance -> StoryDetailActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get()));
    put(map, StoryDetailFragment.class,
        instance -> ScreenInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get()));
    put(map, ResourceListActivity.class,
        instance -> ResourceListActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, BundleBottomSheet.class, instance -> {
      LiveClassViewInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      LiveClassViewInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, ImageCaptionActivity.class,
        instance -> ImageCaptionActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, HomeWorkFragment.class, instance -> {
      HomeWorkFragmentMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      HomeWorkFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, LiveClassFragment.class, instance -> {
      // LiveClassFragment takes its disposable and its view model factory from two different
      // injector helpers; the disposable is new for each instance.
      LiveClassPresenterMembersInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      LiveClassFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // These five types and LiveClassPageFragment get a routine that does nothing. Each still has a
    // map entry keyed by its class, so a lookup by that class finds a factory, but no member is
    // set on the instance.
    put(map, LiveScreen.class, instance -> { });
    put(map, LiveDetailScreen.class, instance -> { });
    put(map, LiveFeedScreen.class, instance -> { });
    put(map, LiveUiScreen.class, instance -> { });
    put(map, LiveClassPageFragment.class, instance -> { });
    // The replay fragment and LiveClassTab below receive only a new CompositeDisposable each.
    put(map, LiveClassReplayFragment.class,
        instance -> LiveClassNoteMembersInjector.injectCompositeDisposable(instance, new CompositeDisposable()));
    put(map, LiveClassChatFragment2.class, instance -> {
      LiveClassQuizMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      LiveClassQuizMembersInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      LiveClassQuizMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, LiveClassTab.class,
        instance -> LiveClassTabMembersInjector.injectCompositeDisposable(instance, new CompositeDisposable()));
    put(map, LiveClassReminderActivity.class, instance -> {
      LiveClassReminderActivityInjector.setPreferenceManager(instance, analyticsPublisherProvider.get());
      LiveClassReminderActivityInjector.setDeeplinkHandler(instance, deeplinkActionProvider.get());
      LiveClassReminderActivityInjector.setSchedulerProvider(instance, new CompositeDisposable());
    });
    // LiveActivity receives only the dispatching injector, read from its provider at each
    // injection.
    put(map, LiveActivity.class,
        instance -> LiveActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    // The share's interactors as LibraryGraph builds them: a share goes out with its text alone.
    Provider<WhatsAppSharing> whatsAppSharingProvider = WhatsAppSharingFactory.create(
        () -> new WhatsappShareInteractor(null),
        () -> new GetBranchDeepLink(null),
        () -> new GetShareableImagePath(null, null),
        CompositeDisposable::new,
        () -> new AnalyticsTracker(analyticsPublisherProvider.get()));
    // whatsAppSharingProvider is created once per putInjectors call, outside this lambda, so every
    // LiveFragment injection shares the same provider object and calls its get() once per
    // injection.
    put(map, LiveFragment.class, instance -> {
      LiveFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LiveFragmentMembersInjector.injectWhatsAppSharing(instance, whatsAppSharingProvider.get());
    });
    // LiveFragmentView, LiveView and VerifyProfileActivity each need one member; the view model
    // factory or analytics publisher is read per injection.
    put(map, LiveFragmentView.class,
        instance -> LiveFragmentViewMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, LiveView.class,
        instance -> LiveViewMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, VerifyProfileActivity.class,
        instance -> VerifyProfileActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get()));
  }

  /**
   * Adapts a plain AndroidInjector to the map's value type. The factory ignores the instance it is
   * given and returns the same injector, and the map's provider always returns that same factory,
   * so one factory object serves every injection of the type. The type parameter T ties the class
   * key to the injector's argument type, which is what lets each lambda above call type-specific
   * helpers on instance without a cast.
   */
  private static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }
}
