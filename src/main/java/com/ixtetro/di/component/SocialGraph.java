/*
 * Builds the providers for the social, reward, invite, games and chat screens and registers them
 * in two maps the component hands in: view models keyed by class, and Android injectors keyed by
 * screen class. The constructor stores the app-wide providers and builds one memoized Retrofit
 * with the memoized API and repositories over it. It then creates the gamification, bounty and
 * store helpers, which read the package-visible fields back through this object. putViewModels and
 * putInjectors fill the maps, and the inject methods serve the receivers, the activity and the
 * view holder that ask for their own fields. The injectors written here fetch each value from its
 * provider when a screen is injected, not when the graph is built.
 */
package com.ixtetro.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.BuildConfig;
import com.ixtetro.IxteTro;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.api.RalrelorApi;
import com.ixtetro.data.download.FileManagerImpl;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.RewardRepository;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.notification.NotificationCenterActivity;
import com.ixtetro.notification.NotificationCenterViewModel;
import com.ixtetro.reward.receiver.AttendanceMarkedReceiver;
import com.ixtetro.reward.receiver.AttendanceMarkedReceiverInjector;
import com.ixtetro.reward.receiver.LoginRewardReceiver;
import com.ixtetro.reward.receiver.LoginRewardReceiverInjector;
import com.ixtetro.reward.receiver.RewardNotificationHandlerActivity;
import com.ixtetro.reward.receiver.RewardNotificationHandlerActivityInjector;
import com.ixtetro.reward.receiver.RewardNotificationReceiver;
import com.ixtetro.reward.receiver.RewardNotificationReceiverInjector;
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiver;
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiverInjector;
import com.ixtetro.reward.ui.RewardActivity;
import com.ixtetro.reward.ui.RewardActivityInjector;
import com.ixtetro.reward.ui.RewardDeeplinkInjector;
import com.ixtetro.reward.ui.RewardFragment;
import com.ixtetro.reward.ui.dialog.DeeplinkButtonViewHolder;
import com.ixtetro.reward.ui.dialog.RewardDialogDeeplinkInjector;
import com.ixtetro.reward.viewmodel.ParamsProviderFactory;
import com.ixtetro.reward.viewmodel.RewardViewModel;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtetro.base.injection.BaseFragment;
import com.ixtetro.data.invitefriend.invitedetail.mapper.InviteDetailMapper;
import com.ixtetro.data.invitefriend.mapper.InviteHowItWorkMapper;
import com.ixtetro.data.invitefriend.repository.InviteRepositoryImpl;
import com.ixtetro.di.analytics.AnalyticsTracker;
import com.ixtetro.domain.coursebanner.InviteDetailUseCase;
import com.ixtetro.domain.invite.repository.InviteRepository;
import com.ixtetro.domain.invite.usecase.howitwork.HowItWorkUseCase;
import com.ixtetro.domain.invite.usecase.sharetext.ShareTextUseCase;
import com.ixtetro.domain.whatsappsharing.interactor.GetBranchDeepLink;
import com.ixtetro.domain.whatsappsharing.interactor.GetShareableImagePath;
import com.ixtetro.domain.whatsappsharing.interactor.WhatsappShareInteractor;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.invitefriend.analytics.InviteAnalyticsTracker;
import com.ixtetro.invitefriend.howitwork.InviteHowItWorkFragment;
import com.ixtetro.invitefriend.howitwork.viewmodel.InviteHowItWorkViewModel;
import com.ixtetro.invitefriend.invitedetail.ui.InviteDetailFragment;
import com.ixtetro.invitefriend.invitedetail.viewmodel.InviteDetailViewModel;
import com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivity;
import com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivityMembersInjector;
import com.ixtetro.invitefriend.invitehome.ui.viewmodel.InviteFriendPresenterFactory;
import com.ixtetro.invitefriend.invitehome.ui.viewmodel.InviteFriendViewModel;
import com.ixtetro.invitefriend.service.InviteServiceProvider;
import com.ixtetro.sharing.WhatsAppSharing;
import com.ixtetro.sharing.WhatsAppSharingFactory;
import com.ixtetro.chat.factory.MessageUseCaseFactory;
import com.ixtetro.chat.factory.MessageViewModelFactory;
import com.ixtetro.chat.factory.StudyGroupViewModel;
import com.ixtetro.chat.factory.StudyGroupViewModel2;
import com.ixtetro.socket.SocketManager;
import com.ixtetro.chat.factory.MessageSenderFactory;
import com.ixtetro.chat.factory.StudyGroupChatViewModel;
import com.ixtetro.di.provider2.MatchQuestionEventManager;
import com.ixtetro.doubtpecharcha.ui.activity.DoubtPeCharchaActivity;
import com.ixtetro.doubtpecharcha.ui.activity.DoubtPeCharchaActivityInjector;
import com.ixtetro.injection.cache.CacheModelFactory;
import com.ixtetro.injection.cache.P2pChatViewModel;
import com.ixtetro.paymentlink.injection.AcceptInvitationDialog;
import com.ixtetro.paymentlink.injection.PaymentDeeplinkInjector;
import com.ixtetro.studygroup.ui.activity.StudyGroupInfoActivity;
import com.ixtetro.studygroup.ui.activity.StudyGroupInfoActivityMembersInjector;
import com.ixtetro.paymentlink.injection.PaymentViewModelInjector;
import com.ixtetro.paymentlink.injection.StudyGroupListSheet;
import com.ixtetro.data.api.MainApi;
import com.ixtetro.data.repository.GamesRepository;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.ui.games.DnGamesActivity;
import com.ixtetro.ui.games.DnGamesActivityMembersInjector;
import com.ixtetro.ui.games.DnGamesViewModelFactory;
import com.ixtetro.ui.games.GamePlayerActivity;
import com.ixtetro.ui.games.GamePlayerActivityMembersInjector;
import com.ixtetro.ui.games.GamePlayerViewModel;
import com.ixtetro.ui.games.GamePlayerViewModelFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The part of the graph for bounty, study groups and chat, gamification, rewards and invite:
 * the API and repositories their screens take, built from the existing factories, the
 * view models, each screen's members injection and the members injection of the receivers and
 * holders that inject themselves through IxteTroComponent.
 */
final class SocialGraph {

  /** The setting that points the chat socket at a server; the default is BuildConfig.SOCKET_URL. */
  static final String SOCKET_URL_PROPERTY = "ixtetro.socket.url";

  /**
   * Cast to IxteTro each time analyticsPublisherProvider is read, so it must be an IxteTro
   * instance or that read throws ClassCastException.
   */
  final Application application;

  final Provider<DeeplinkAction> deeplinkActionProvider;

  final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Package-visible so StoreScreens can inject it too; every injector calls get() per injection,
   * so whether screens share one factory is up to this provider.
   */
  final Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RalrelorApi> ralrelorApiProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<InviteRepository> inviteRepositoryProvider;

  final Provider<WhatsAppSharing> whatsAppSharingProvider;

  private final Provider<GamesRepository> gamesRepositoryProvider;

  /**
   * Package-visible so StoreScreens creates its services from this same memoized Retrofit rather
   * than building another client.
   */
  final Provider<Retrofit> retrofitProvider;

  /**
   * These three helpers are built once and reused by both putViewModels and putInjectors, whereas
   * StudyGroupScreens is created anew inside each of those calls.
   */
  private final GamificationScreens gamificationScreens;

  private final BountyScreens bountyScreens;

  private final StoreScreens storeScreens;

  SocialGraph(Application application, Provider<DeeplinkAction> deeplinkActionProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.application = application;
    this.deeplinkActionProvider = deeplinkActionProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    // Not memoized: each get() asks the application for its publisher again, so every consumer
    // sees whatever IxteTro returns at that moment.
    analyticsPublisherProvider = () -> ((IxteTro) application).getAnalyticsPublisher();
    // The app's API client: AuthInterceptor sends the signed-in student's token with each request.
    retrofitProvider = DoubleCheck.provider(() -> AppModule.provideRetrofit(
        AppModule.provideOkHttpClient(application, AppModule.provideRetrofitFactory(), AppModule.provideGson()),
        AppModule.provideGson(), AppModule.provideRetrofitFactory()));
    // DoubleCheck caches the first result, so the RalrelorApi is created once, on first use, from
    // the one Retrofit, and every later get returns that instance.
    ralrelorApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(RalrelorApi.class));
    // One RewardRepository for the whole graph; ParamsProviderFactory receives this memoized
    // provider, so each RewardViewModel it builds shares it.
    rewardRepositoryProvider = DoubleCheck.provider(
        () -> new RewardRepository(ralrelorApiProvider.get(), appPreferencesProvider.get()));
    // MainApi is created only on the first get, inside the memoized lambda, so
    // GamePlayerActivity's injection and the GamePlayerViewModel entry share one service and one
    // repository.
    gamesRepositoryProvider = DoubleCheck.provider(
        () -> new GamesRepository(retrofitProvider.get().create(MainApi.class)));
    // ShareTextUseCase, InviteDetailUseCase and HowItWorkUseCase all wrap this one memoized
    // repository; the AppPreferences read here is captured once when it is first built.
    inviteRepositoryProvider = DoubleCheck.provider(() -> new InviteRepositoryImpl(
        InviteServiceProvider.createInviteApi(retrofitProvider.get()), new InviteHowItWorkMapper(),
        new InviteDetailMapper(), appPreferencesProvider.get()));
    // The share's interactors take the upload repository that their factories name; no upload
    // repository is written, and a share calls none. The image comes through no download
    // repository either until DownloadRepositoryImpl compiles (it waits for the home feed's
    // TopOption): a share then goes out with its text alone.
    whatsAppSharingProvider = WhatsAppSharingFactory.create(
        () -> new WhatsappShareInteractor(null),
        () -> new GetBranchDeepLink(null),
        () -> new GetShareableImagePath(null, null),
        CompositeDisposable::new,
        () -> new AnalyticsTracker(analyticsPublisherProvider.get()));
    // Built last so that any field the helpers read through this graph, even in their own
    // constructors, is already assigned.
    gamificationScreens = new GamificationScreens(this);
    bountyScreens = new BountyScreens(this);
    storeScreens = new StoreScreens(this);
  }

  /**
   * Fills the view-model map that the component's factory looks up by class. The helpers add their
   * entries first; for a key added twice, Map.put keeps the later value, so an entry below would
   * replace a helper's entry.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    gamificationScreens.putViewModels(map);
    bountyScreens.putViewModels(map);
    storeScreens.putViewModels(map);
    new StudyGroupScreens(this).putViewModels(map);
    // A new NotificationCenterViewModel with its own CompositeDisposable is built on each request;
    // nothing here caches it.
    map.put(NotificationCenterViewModel.class,
        () -> new NotificationCenterViewModel(new CompositeDisposable(), application));
    // The ::get adapts the generated factory to the map's Provider<ViewModel>; the cache-directory
    // path is read from the application, and a new FileManagerImpl is made, each time the factory
    // calls those suppliers.
    map.put(RewardViewModel.class, ParamsProviderFactory.create(rewardRepositoryProvider,
        () -> application.getCacheDir().getPath(), FileManagerImpl::new, analyticsPublisherProvider,
        appPreferencesProvider)::get);
    // InviteFriendViewModel shares the graph's WhatsAppSharing provider, while its
    // ShareTextUseCase and InviteAnalyticsTracker are new on each call of their suppliers.
    map.put(InviteFriendViewModel.class, InviteFriendPresenterFactory.create(CompositeDisposable::new,
        () -> new ShareTextUseCase(inviteRepositoryProvider.get()), whatsAppSharingProvider,
        () -> new InviteAnalyticsTracker(analyticsPublisherProvider.get()))::get);
    map.put(InviteDetailViewModel.class, () -> new InviteDetailViewModel(new CompositeDisposable(),
        new InviteDetailUseCase(inviteRepositoryProvider.get())));
    map.put(InviteHowItWorkViewModel.class, () -> new InviteHowItWorkViewModel(new CompositeDisposable(),
        new HowItWorkUseCase(inviteRepositoryProvider.get())));
    // StudyGroupViewModel and StudyGroupViewModel2 come from different factories fed the same two
    // inputs: a fresh-CompositeDisposable supplier and the analytics publisher provider.
    map.put(StudyGroupViewModel.class,
        MessageUseCaseFactory.create(CompositeDisposable::new, analyticsPublisherProvider)::get);
    map.put(StudyGroupViewModel2.class,
        MessageViewModelFactory.create(CompositeDisposable::new, analyticsPublisherProvider)::get);
    // The games event manager comes from a DnGamesViewModelFactory provider built once for this
    // entry; UserActivityRepository is new per call but wraps the one memoized RalrelorApi.
    map.put(GamePlayerViewModel.class, GamePlayerViewModelFactory.create(
        DnGamesViewModelFactory.create(analyticsPublisherProvider), gamesRepositoryProvider,
        () -> new UserActivityRepository(ralrelorApiProvider.get()))::get);
    // Each chat screen's view model has its own socket, which it closes when it is cleared.
    map.put(StudyGroupChatViewModel.class, MessageSenderFactory.create(CompositeDisposable::new,
        this::socketManager, appPreferencesProvider, AppModule::provideGson, analyticsPublisherProvider)::get);
    // P2pChatViewModel takes its sockets from the same socketManager method as
    // StudyGroupChatViewModel, so both connect to the one configured address.
    map.put(P2pChatViewModel.class, CacheModelFactory.create(CompositeDisposable::new, this::socketManager,
        () -> new MatchQuestionEventManager(analyticsPublisherProvider.get()))::get);
  }

  /**
   * Fills the Android-injector map, keyed by the concrete class the dispatching injector looks up;
   * the StudyGroupScreens made here is a separate instance from the one putViewModels made.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    new StudyGroupScreens(this).putInjectors(map);
    gamificationScreens.putInjectors(map);
    bountyScreens.putInjectors(map);
    storeScreens.putInjectors(map);
    put(map, DoubtPeCharchaActivity.class, instance -> {
      DoubtPeCharchaActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DoubtPeCharchaActivityInjector.injectRepository(instance, appPreferencesProvider.get());
    });
    // These two fields are assigned directly rather than through a generated injector, so they
    // must stay accessible from this package.
    put(map, NotificationCenterActivity.class, instance -> {
      instance.viewModelFactory = viewModelFactoryProvider.get();
      instance.deeplinkAction = deeplinkActionProvider.get();
    });
    put(map, StudyGroupInfoActivity.class, instance -> {
      StudyGroupInfoActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      StudyGroupInfoActivityMembersInjector.injectDeepLinkManager(instance, deeplinkActionProvider.get());
    });
    put(map, AcceptInvitationDialog.class, instance -> {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      PaymentDeeplinkInjector.setDeeplinkHandler(instance, deeplinkActionProvider.get());
    });
    put(map, StudyGroupListSheet.class, instance ->
        PaymentViewModelInjector.setViewModelFactory(instance, viewModelFactoryProvider.get()));
    // A new events-manager factory is created for each injection and asked once, so this
    // activity's manager comes from that injection's own factory, not from the view-model map's.
    put(map, DnGamesActivity.class, instance -> {
      DnGamesActivityMembersInjector.injectGamesEventManager(instance,
          DnGamesViewModelFactory.create(analyticsPublisherProvider).get());
      DnGamesActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, GamePlayerActivity.class, instance -> {
      GamePlayerActivityMembersInjector.injectGamesRepository(instance, gamesRepositoryProvider.get());
      GamePlayerActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, RewardActivity.class, instance -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      RewardActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RewardActivityInjector.injectRepository(instance, appPreferencesProvider.get());
    });
    put(map, RewardFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      instance.viewModelFactory = viewModelFactoryProvider.get();
      RewardDeeplinkInjector.injectDeeplinkNavigator(instance, deeplinkActionProvider.get());
    });
    put(map, InviteFriendActivity.class, instance -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      InviteFriendActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // Runs when the dispatching injector reaches the fragment, which for a DaggerFragment happens
    // in onAttach, so requireActivity has a host; the cast throws ClassCastException if that host
    // is not an AppCompatActivity.
    put(map, InviteDetailFragment.class, instance -> {
      injectBaseFragment(instance);
      instance.networkErrorHandler = new ActivityErrorHandler((AppCompatActivity) instance.requireActivity());
    });
    // Same steps as InviteDetailFragment; each injection gets its own ActivityErrorHandler bound
    // to the current host activity.
    put(map, InviteHowItWorkFragment.class, instance -> {
      injectBaseFragment(instance);
      instance.networkErrorHandler = new ActivityErrorHandler((AppCompatActivity) instance.requireActivity());
    });
  }

  /** A chat socket for one screen's view model, at the address the setting names. */
  SocketManager socketManager() {
    // System.getProperty falls back to BuildConfig.SOCKET_URL when the property is unset; it is
    // read anew on each call, so a property set later only affects sockets made after it.
    return new SocketManager(System.getProperty(SOCKET_URL_PROPERTY, BuildConfig.SOCKET_URL));
  }

  /**
   * Sets the four fields BaseFragment declares, each from its provider at call time; both invite
   * fragments call it before adding their own error handler.
   */
  private void injectBaseFragment(BaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.analyticsPublisher = analyticsPublisherProvider.get();
    instance.deeplinkAction = deeplinkActionProvider.get();
  }

  // ---- members injection of the classes that inject themselves ----

  void inject(AttendanceMarkedReceiver receiver) {
    // Called by the receiver on itself; both values are read from their providers at that call,
    // and the three receiver methods below follow the same two steps.
    AttendanceMarkedReceiverInjector.injectRepository(receiver, appPreferencesProvider.get());
    AttendanceMarkedReceiverInjector.injectAnalytics(receiver, analyticsPublisherProvider.get());
  }

  void inject(LoginRewardReceiver receiver) {
    LoginRewardReceiverInjector.injectRepository(receiver, appPreferencesProvider.get());
    LoginRewardReceiverInjector.injectAnalytics(receiver, analyticsPublisherProvider.get());
  }

  void inject(RewardNotificationReceiver receiver) {
    RewardNotificationReceiverInjector.injectRepository(receiver, appPreferencesProvider.get());
    RewardNotificationReceiverInjector.injectAnalytics(receiver, analyticsPublisherProvider.get());
  }

  void inject(RewardRepeatedNotificationReceiver receiver) {
    RewardRepeatedNotificationReceiverInjector.injectRepository(receiver, appPreferencesProvider.get());
    RewardRepeatedNotificationReceiverInjector.injectAnalytics(receiver, analyticsPublisherProvider.get());
  }

  /**
   * This activity and the view holder below are the only self-injected classes here that also get
   * the deeplink navigator.
   */
  void inject(RewardNotificationHandlerActivity activity) {
    RewardNotificationHandlerActivityInjector.injectRepository(activity, appPreferencesProvider.get());
    RewardNotificationHandlerActivityInjector.injectAnalytics(activity, analyticsPublisherProvider.get());
    RewardNotificationHandlerActivityInjector.injectDeeplinkNavigator(activity, deeplinkActionProvider.get());
  }

  void inject(DeeplinkButtonViewHolder holder) {
    RewardDialogDeeplinkInjector.injectDeeplinkNavigator(holder, deeplinkActionProvider.get());
  }

  /**
   * Wraps an injector into the map's shape: the factory ignores the instance it is given and
   * always returns the same injector, and the map's provider always returns the same factory. It
   * is package-visible and static so that StoreScreens registers its screens the same way.
   */
  static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }
}
