/*
 * Wires the gamification area for SocialGraph: two DoubleCheck-scoped network sources, view model
 * providers keyed by class, and each screen's member injector. The constructor only wraps creation
 * in providers, so no Retrofit service exists until a view model or screen first asks for one.
 * putViewModels builds most repositories per request; the leaderboard repository and MainApi are
 * the exceptions, built once and shared. putInjectors gives screens the graph's view model
 * factory, the dispatching injector and a navigator from AppModule. Several activities also get an
 * error handler built around that same activity.
 */
package com.ixtetro.di.component;

import androidx.lifecycle.ViewModel;

import com.ixtetro.data.api.MainApi;
import com.ixtetro.data.dailyattendance.mapper.DailyAttendanceMapper;
import com.ixtetro.data.dailyattendance.repository.DailyAttendanceRepositoryImpl;
import com.ixtetro.data.dailyattendance.service.DailyAttendanceService;
import com.ixtetro.data.earnedpointshistory.mapper.EarnedPointsHistoryMapper;
import com.ixtetro.data.earnedpointshistory.repository.EarnedPointsHistoryRepositoryImpl;
import com.ixtetro.data.earnedpointshistory.service.EarnedPointsHistoryService;
import com.ixtetro.di.service.local.EarnedPointsFeedMapper;
import com.ixtetro.domain.gamification.earnedPointsHistory.interactor.AlertsUseCaseFactory;
import com.ixtetro.domain.gamification.dailyattendance.interactor.GetDailyAttendanceFactory;
import com.ixtetro.gamification.dailyattendance.ui.DailyAttendanceActivity;
import com.ixtetro.gamification.dailyattendance.ui.DailyAttendanceActivityInjector;
import com.ixtetro.gamification.dailyattendance.ui.factory.DailyAttendanceViewModel;
import com.ixtetro.gamification.dailyattendance.ui.factory.DailyAttendanceViewModelFactory;
import com.ixtetro.di.analytics.AnalyticsSenderFactory;
import com.ixtetro.gamification.earnedPointsHistory.ui.EarnedPointsHistoryActivity;
import com.ixtetro.data.gamepoints.mapper.GamePointsMapper;
import com.ixtetro.data.gamepoints.repository.GamePointsRepositoryImpl;
import com.ixtetro.data.gamepoints.service.GamePointsService;
import com.ixtetro.gamification.gamepoints.ui.GamePointsActivity;
import com.ixtetro.data.gamification.userbadge.UserBadgeRepositoryImpl;
import com.ixtetro.data.gamification.userbadge.UserBadgeService;
import com.ixtetro.domain.gamification.userbadge.interactor.GetUserBadgeProgressFactory;
import com.ixtetro.domain.gamification.userbadge.interactor.GetUserBadgesFactory;
import com.ixtetro.domain.gamification.userbadge.repository.UserBadgeRepository;
import com.ixtetro.gamification.badgesscreen.ui.BadgesActivity;
import com.ixtetro.gamification.badgesscreen.ui.BadgesActivityInjector;
import com.ixtetro.gamification.badgesscreen.ui.detail.BadgeDetailScreen;
import com.ixtetro.gamification.badgesscreen.ui.factory.BadgesViewModel;
import com.ixtetro.gamification.badgesscreen.ui.viewmodel.BadgesFragment;
import com.ixtetro.gamification.badgesscreen.ui.viewmodel.BadgesViewModelInjector;
import com.ixtetro.gamification.gamepoints.ui.GamePointsActivityInjector;
import com.ixtetro.gamification.gamepoints.ui.ViewLevelInformationFragment;
import com.ixtetro.gamification.gamepoints.ui.factory.GamePointsViewItem;
import com.ixtetro.gamification.myActivity.MyActivitiesFragment;
import com.ixtetro.gamification.myActivity.MyActivityFactory;
import com.ixtetro.gamification.myActivity.MyActivityMembersInjector;
import com.ixtetro.gamification.myActivity.viewmodel.MyActivityPresenterFactory;
import com.ixtetro.gamification.myActivity.viewmodel.MyActivityViewModel;
import com.ixtetro.gamification.earnedPointsHistory.ui.EarnedPointsHistoryActivityInjector;
import com.ixtetro.gamification.earnedPointsHistory.ui.factory.EarnedPointsHistoryViewModel;
import com.ixtetro.gamification.earnedPointsHistory.ui.factory.EarnedPointsHistoryViewModelFactory;
import com.ixtetro.data.leaderboard.mapper.LeaderboardMapper;
import com.ixtetro.data.leaderboard.network.LeaderboardService;
import com.ixtetro.data.leaderboard.repository.LeaderboardRepository;
import com.ixtetro.di.analytics.LeaderboardAnalyticsTracker;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.domain.gamification.courses.interactor.CoursesUseCase;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardActivity;
import com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardActivityInjector;
import com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardFactory;
import com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardFragmentInjector;
import com.ixtetro.gamification.leaderboard.ui.LeaderboardFragment;
import com.ixtetro.gamification.leaderboard.ui.LeaderboardViewItem;
import com.ixtetro.gamification.leaderboard.ui.viewmodel.LeaderboardViewModel;
import com.ixtetro.gamification.leaderboard.ui.viewmodel.LeaderboardViewModelFactory;
import com.ixtetro.gamification.friendbadgesscreen.ui.FriendBadgesActivity;
import com.ixtetro.gamification.friendbadgesscreen.ui.FriendBadgesActivityInjector;
import com.ixtetro.gamification.studyplan.ui.ScreenNavigatorInjector;
import com.ixtetro.gamification.studyplan.ui.StudyPlanScreen;
import com.ixtetro.ui.topperStudyPlan.ChapterDetailActivity;
import com.ixtetro.ui.topperStudyPlan.TopperStudyPlanActivity;

import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * The gamification screens (leaderboard, points history, daily attendance, the toppers' study plan ...), in SocialGraph's part of the component: their
 * repositories, view models and members injection.
 */
final class GamificationScreens {

  /**
   * Enclosing graph, read when lambdas run for retrofitProvider, analyticsPublisherProvider,
   * whatsAppSharingProvider and the injector and factory providers.
   */
  private final SocialGraph graph;

  /**
   * Built once on first get. The courses use case receives that instance, and the leaderboard view
   * model factory receives this provider itself.
   */
  private final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  /**
   * Built once on first get and handed to both the study plan and chapter detail screens, so they
   * hold the same MainApi object.
   */
  private final Provider<MainApi> mainApiProvider;

  GamificationScreens(SocialGraph graph) {
    this.graph = graph;
    // The mapper is created in the same step as the repository and is held only through it.
    leaderboardRepositoryProvider = DoubleCheck.provider(() -> new LeaderboardRepository(
        graph.retrofitProvider.get().create(LeaderboardService.class), new LeaderboardMapper()));
    mainApiProvider = DoubleCheck.provider(() -> graph.retrofitProvider.get().create(MainApi.class));
  }

  /**
   * Fills the view model map; each value builds one view model each time it is called.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // The factory gets leaderboardRepositoryProvider itself rather than a value. The tracker is
    // passed as a supplier, so a new LeaderboardAnalyticsTracker can be made per view model.
    map.put(LeaderboardViewModel.class, LeaderboardViewModelFactory.create(CompositeDisposable::new,
        () -> new CoursesUseCase(leaderboardRepositoryProvider.get()), leaderboardRepositoryProvider,
        () -> new LeaderboardAnalyticsTracker(graph.analyticsPublisherProvider.get()))::get);
    // LeaderboardViewItem is keyed in the view model map too, and the publisher is passed as a
    // provider rather than a value.
    map.put(LeaderboardViewItem.class,
        GameLeaderBoardFactory.create(CompositeDisposable::new, graph.analyticsPublisherProvider)::get);
    // The supplier given to AlertsUseCaseFactory creates a new repository, service and mapper on
    // each call; unlike the leaderboard one, it is not scoped.
    map.put(EarnedPointsHistoryViewModel.class, EarnedPointsHistoryViewModelFactory.create(CompositeDisposable::new,
        AlertsUseCaseFactory.create(() -> new EarnedPointsHistoryRepositoryImpl(
            graph.retrofitProvider.get().create(EarnedPointsHistoryService.class), new EarnedPointsHistoryMapper())),
        EarnedPointsFeedMapper::new)::get);
    // Two different mappers appear here. The repository takes the imported data-layer
    // DailyAttendanceMapper, while the view model factory takes the fully qualified
    // DailyAttendanceMapper from the di repository local package. The disposable supplier comes
    // last in this factory's argument list.
    map.put(DailyAttendanceViewModel.class, DailyAttendanceViewModelFactory.create(
        GetDailyAttendanceFactory.create(() -> new DailyAttendanceRepositoryImpl(
            graph.retrofitProvider.get().create(DailyAttendanceService.class), new DailyAttendanceMapper())),
        com.ixtetro.di.repository.retrofit.RepositoryBehaviorSubjectFactory.create(), com.ixtetro.di.repository.local.DailyAttendanceMapper::new, CompositeDisposable::new)::get);
    // Built inline: each request makes a new disposable container, a new GamePointsService and a
    // new points repository.
    map.put(GamePointsViewItem.class, () -> new GamePointsViewItem(new CompositeDisposable(),
        new GamePointsRepositoryImpl(graph.retrofitProvider.get().create(GamePointsService.class), new GamePointsMapper())));
    // A plain lambda with no DoubleCheck, so each get creates a new UserBadgeRepositoryImpl and
    // UserBadgeService.
    Provider<UserBadgeRepository> userBadgeRepository = () -> new UserBadgeRepositoryImpl(
        graph.retrofitProvider.get().create(UserBadgeService.class));
    // Both use cases come from calling get on their factories at the moment the view model is
    // requested, so each BadgesViewModel gets its own pair.
    map.put(BadgesViewModel.class, () -> new BadgesViewModel(new CompositeDisposable(),
        GetUserBadgesFactory.create(userBadgeRepository).get(), GetUserBadgeProgressFactory.create(userBadgeRepository).get(),
        graph.whatsAppSharingProvider.get()));
    // MyActivityFactory.create() and MyActivityPresenterFactory.create(...) run once, when the map
    // is built. Every later request then calls get on that same presenter factory object.
    map.put(MyActivityViewModel.class, MyActivityPresenterFactory.create(MyActivityFactory.create(),
        CompositeDisposable::new, AnalyticsSenderFactory.create(graph.analyticsPublisherProvider))::get);
  }

  /**
   * Some screens are filled through injector classes and others by direct field assignment. Each
   * value is read from the graph or AppModule when the screen is injected.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    SocialGraph.put(map, GameLeaderBoardActivity.class, instance -> {
      GameLeaderBoardActivityInjector.injectAndroidInjector(instance, graph.androidInjectorProvider.get());
      GameLeaderBoardActivityInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      // The error handler wraps the activity being injected, so each activity instance gets a
      // handler bound to itself.
      GameLeaderBoardActivityInjector.injectNetworkErrorHandler(instance, new ActivityErrorHandler(instance));
    });
    SocialGraph.put(map, LeaderboardFragment.class, instance -> {
      GameLeaderBoardFragmentInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      // The navigator comes from AppModule's static method rather than from the graph.
      GameLeaderBoardFragmentInjector.injectNavigator(instance, AppModule.provideScreenNavigator());
    });
    SocialGraph.put(map, TopperStudyPlanActivity.class, instance -> {
      // Fields are set directly; mainApi is the scoped instance also given to
      // ChapterDetailActivity.
      instance.mainApi = mainApiProvider.get();
      instance.analyticsPublisher = graph.analyticsPublisherProvider.get();
    });
    SocialGraph.put(map, EarnedPointsHistoryActivity.class, instance -> {
      EarnedPointsHistoryActivityInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      EarnedPointsHistoryActivityInjector.injectNetworkErrorHandler(instance, new ActivityErrorHandler(instance));
    });
    SocialGraph.put(map, GamePointsActivity.class, instance -> {
      // Four dependencies are set, and the error handler again wraps this activity instance.
      GamePointsActivityInjector.injectAndroidInjector(instance, graph.androidInjectorProvider.get());
      GamePointsActivityInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      GamePointsActivityInjector.injectNetworkErrorHandler(instance, new ActivityErrorHandler(instance));
      GamePointsActivityInjector.injectNavigator(instance, AppModule.provideScreenNavigator());
    });
    // The levels sheet takes its view model from the game points screen; nothing is injected into it.
    SocialGraph.put(map, ViewLevelInformationFragment.class, instance -> { });
    SocialGraph.put(map, BadgesActivity.class, instance -> {
      BadgesActivityInjector.injectAndroidInjector(instance, graph.androidInjectorProvider.get());
      BadgesActivityInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      BadgesActivityInjector.injectNetworkErrorHandler(instance, new ActivityErrorHandler(instance));
      BadgesActivityInjector.injectNavigator(instance, AppModule.provideScreenNavigator());
    });
    SocialGraph.put(map, BadgesFragment.class, instance ->
        BadgesViewModelInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    // The badge's detail takes its view model from the badges screen; nothing is injected into it.
    SocialGraph.put(map, BadgeDetailScreen.class, instance -> { });
    // Only the view model factory is set; the attendance data comes through the
    // DailyAttendanceViewModel entry in putViewModels.
    SocialGraph.put(map, DailyAttendanceActivity.class, instance ->
        DailyAttendanceActivityInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    // My Activities, for the screen that hosts it (the profile tab's UserProfileFragment does not yet).
    SocialGraph.put(map, MyActivitiesFragment.class, instance -> {
      // Both values are read when the fragment is injected, the factory from the graph and the
      // navigator from AppModule.
      MyActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      MyActivityMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
    });
    // Named only by their injectors: nothing in the tree opens them.
    SocialGraph.put(map, FriendBadgesActivity.class, instance -> {
      // Unlike BadgesActivity, this screen gets no dispatching injector or navigator, only the
      // factory and an error handler bound to this activity.
      FriendBadgesActivityInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      FriendBadgesActivityInjector.injectNetworkErrorHandler(instance, new ActivityErrorHandler(instance));
    });
    // Only a navigator is set on the study plan screen.
    SocialGraph.put(map, StudyPlanScreen.class, instance ->
        ScreenNavigatorInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator()));
    // Receives the same scoped MainApi as TopperStudyPlanActivity.
    SocialGraph.put(map, ChapterDetailActivity.class, instance -> instance.mainApi = mainApiProvider.get());
  }
}
