/*
 * Dagger factory for HomeViewModel. It stores twenty-eight providers and, each time get() is
 * called, takes one value from every provider. It passes them to the HomeViewModel constructor in
 * the order the fields are declared. The inputs are a disposable container, use cases that read
 * and submit home feed data, cache and state holders, mappers, settings, sharing, two trackers and
 * a database. Neither the constructor nor create() calls any provider, so building the factory
 * creates none of these dependencies.
 */
package com.ixtetro.home;

import com.ixtetro.common.ScreenNavigatorMapper;
import com.ixtetro.common.di.AppSettings;
import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.domain.common.interactor.AttemptedQuizUseCase;
import com.ixtetro.domain.common.interactor.CheckQuizAttempted;
import com.ixtetro.domain.homefeed.interactor.GetClassList;
import com.ixtetro.domain.homefeed.interactor.GetHomeScreenFeed;
import com.ixtetro.domain.homefeed.interactor.GetIncompleteChapterWidget;
import com.ixtetro.domain.homefeed.interactor.GetTopOptions;
import com.ixtetro.domain.homefeed.interactor.HomeFeedCacheHolder;
import com.ixtetro.domain.homefeed.interactor.HomeFeedStateHolder;
import com.ixtetro.domain.homefeed.interactor.NotifyTopFeatureNotificationViewed;
import com.ixtetro.domain.homefeed.interactor.RefreshHomeFeed;
import com.ixtetro.domain.homefeed.interactor.ReportWidgetViewed;
import com.ixtetro.domain.homefeed.interactor.SubmitHomeFeedData;
import com.ixtetro.domain.homefeed.interactor.SubmitMultiSelectList;
import com.ixtetro.domain.homefeed.interactor.SubmitQuestionResponse;
import com.ixtetro.domain.homefeed.interactor.SubmitSubjectChoice;
import com.ixtetro.domain.homefeed.interactor.UpdateTopFeatureStateAndResources;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;
import com.ixtetro.home.analytics.HomeFeedTracker;
import com.ixtetro.home.mapper.ActionScreenMapper;
import com.ixtetro.home.mapper.FeatureTypeScreenMapper;
import com.ixtetro.home.mapper.HomeFeedMapper;
import com.ixtetro.home.mapper.TopOptionFeatureMapper;
import com.ixtetro.libraryhome.library.repository.LibraryHomeRepository;
import com.ixtetro.sharing.WhatsAppSharing;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class HomeFeedViewModelFactory implements Factory<HomeViewModel> {
  /**
   * The field is named appDatabaseProvider, but it supplies a CompositeDisposable value, which is passed as the
   * first constructor argument. The real RalrelorDatabase comes from ralrelorDatabaseProvider, the
   * last field.
   */
  private final Provider<CompositeDisposable> appDatabaseProvider;

  /**
   * Second constructor argument; the remaining fields follow in declaration order through
   * ralrelorDatabaseProvider as the twenty-eighth.
   */
  private final Provider<GetTopOptions> getTopOptionsProvider;

  private final Provider<GetHomeScreenFeed> getHomeScreenFeedProvider;

  private final Provider<ReportWidgetViewed> reportWidgetViewedProvider;

  private final Provider<SubmitHomeFeedData> submitHomeFeedDataProvider;

  private final Provider<RefreshHomeFeed> refreshHomeFeedProvider;

  private final Provider<GetClassList> getClassListProvider;

  /**
   * The one repository type among inputs that are otherwise mostly use cases and mappers; passed
   * as argument eight.
   */
  private final Provider<LibraryHomeRepository> libraryHomeRepositoryProvider;

  private final Provider<AttemptedQuizUseCase> attemptedQuizUseCaseProvider;

  private final Provider<UpdateTopFeatureStateAndResources> updateTopFeatureStateAndResourcesProvider;

  /**
   * The factory asks this provider anew for every view model, so whether cached feed data is
   * shared between view models depends on how the provider passed in is scoped.
   */
  private final Provider<HomeFeedCacheHolder> homeFeedCacheHolderProvider;

  private final Provider<HomeFeedStateHolder> homeFeedStateHolderProvider;

  /**
   * This field and the next three are the four mappers, passed as arguments thirteen to sixteen.
   */
  private final Provider<HomeFeedMapper> homeFeedMapperProvider;

  private final Provider<TopOptionFeatureMapper> topOptionFeatureMapperProvider;

  private final Provider<ActionScreenMapper> actionScreenMapperProvider;

  private final Provider<FeatureTypeScreenMapper> featureTypeScreenMapperProvider;

  /**
   * Argument seventeen, placed between the mappers and the quiz-attempt check.
   */
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<CheckQuizAttempted> checkQuizAttemptedProvider;

  private final Provider<WhatsAppSharing> whatsAppSharingProvider;

  /**
   * This tracker and videoAnalyticsTrackerProvider are arguments twenty and twenty-one.
   */
  private final Provider<HomeFeedTracker> homeFeedTrackerProvider;

  private final Provider<VideoAnalyticsTracker> videoAnalyticsTrackerProvider;

  private final Provider<NotifyTopFeatureNotificationViewed> notifyTopFeatureNotificationViewedProvider;

  private final Provider<SubmitMultiSelectList> submitMultiSelectListProvider;

  /**
   * The submit use cases for multi-select lists, question responses and subject choices sit
   * together as arguments twenty-three to twenty-five.
   */
  private final Provider<SubmitQuestionResponse> submitQuestionResponseProvider;

  private final Provider<SubmitSubjectChoice> submitSubjectChoiceProvider;

  private final Provider<ScreenNavigatorMapper> screenNavigatorMapperProvider;

  private final Provider<GetIncompleteChapterWidget> getIncompleteChapterWidgetProvider;

  /**
   * Last of the twenty-eight. A new HomeViewModel dependency has to be added in four places, all
   * at the same position: this field list, the constructor, the argument list in get(), and
   * create().
   */
  private final Provider<RalrelorDatabase> ralrelorDatabaseProvider;

  /**
   * Each provider is stored without being called. Parameters are assigned by name, so their order
   * matters only to callers such as create(). Because all twenty-eight provider types differ,
   * swapping two arguments there fails to compile rather than storing the wrong provider.
   */
  public HomeFeedViewModelFactory(Provider<CompositeDisposable> appDatabaseProvider,
      Provider<GetTopOptions> getTopOptionsProvider,
      Provider<GetHomeScreenFeed> getHomeScreenFeedProvider,
      Provider<ReportWidgetViewed> reportWidgetViewedProvider,
      Provider<SubmitHomeFeedData> submitHomeFeedDataProvider,
      Provider<RefreshHomeFeed> refreshHomeFeedProvider,
      Provider<GetClassList> getClassListProvider,
      Provider<LibraryHomeRepository> libraryHomeRepositoryProvider,
      Provider<AttemptedQuizUseCase> attemptedQuizUseCaseProvider,
      Provider<UpdateTopFeatureStateAndResources> updateTopFeatureStateAndResourcesProvider,
      Provider<HomeFeedCacheHolder> homeFeedCacheHolderProvider,
      Provider<HomeFeedStateHolder> homeFeedStateHolderProvider,
      Provider<HomeFeedMapper> homeFeedMapperProvider,
      Provider<TopOptionFeatureMapper> topOptionFeatureMapperProvider,
      Provider<ActionScreenMapper> actionScreenMapperProvider,
      Provider<FeatureTypeScreenMapper> featureTypeScreenMapperProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CheckQuizAttempted> checkQuizAttemptedProvider,
      Provider<WhatsAppSharing> whatsAppSharingProvider,
      Provider<HomeFeedTracker> homeFeedTrackerProvider,
      Provider<VideoAnalyticsTracker> videoAnalyticsTrackerProvider,
      Provider<NotifyTopFeatureNotificationViewed> notifyTopFeatureNotificationViewedProvider,
      Provider<SubmitMultiSelectList> submitMultiSelectListProvider,
      Provider<SubmitQuestionResponse> submitQuestionResponseProvider,
      Provider<SubmitSubjectChoice> submitSubjectChoiceProvider,
      Provider<ScreenNavigatorMapper> screenNavigatorMapperProvider,
      Provider<GetIncompleteChapterWidget> getIncompleteChapterWidgetProvider,
      Provider<RalrelorDatabase> ralrelorDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.getTopOptionsProvider = getTopOptionsProvider;
    this.getHomeScreenFeedProvider = getHomeScreenFeedProvider;
    this.reportWidgetViewedProvider = reportWidgetViewedProvider;
    this.submitHomeFeedDataProvider = submitHomeFeedDataProvider;
    this.refreshHomeFeedProvider = refreshHomeFeedProvider;
    this.getClassListProvider = getClassListProvider;
    this.libraryHomeRepositoryProvider = libraryHomeRepositoryProvider;
    this.attemptedQuizUseCaseProvider = attemptedQuizUseCaseProvider;
    this.updateTopFeatureStateAndResourcesProvider = updateTopFeatureStateAndResourcesProvider;
    this.homeFeedCacheHolderProvider = homeFeedCacheHolderProvider;
    this.homeFeedStateHolderProvider = homeFeedStateHolderProvider;
    this.homeFeedMapperProvider = homeFeedMapperProvider;
    this.topOptionFeatureMapperProvider = topOptionFeatureMapperProvider;
    this.actionScreenMapperProvider = actionScreenMapperProvider;
    this.featureTypeScreenMapperProvider = featureTypeScreenMapperProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.checkQuizAttemptedProvider = checkQuizAttemptedProvider;
    this.whatsAppSharingProvider = whatsAppSharingProvider;
    this.homeFeedTrackerProvider = homeFeedTrackerProvider;
    this.videoAnalyticsTrackerProvider = videoAnalyticsTrackerProvider;
    this.notifyTopFeatureNotificationViewedProvider = notifyTopFeatureNotificationViewedProvider;
    this.submitMultiSelectListProvider = submitMultiSelectListProvider;
    this.submitQuestionResponseProvider = submitQuestionResponseProvider;
    this.submitSubjectChoiceProvider = submitSubjectChoiceProvider;
    this.screenNavigatorMapperProvider = screenNavigatorMapperProvider;
    this.getIncompleteChapterWidgetProvider = getIncompleteChapterWidgetProvider;
    this.ralrelorDatabaseProvider = ralrelorDatabaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls the providers left to right, as Java evaluates arguments, then constructs a new
    // HomeViewModel. If any provider throws, no view model is built and later providers in the
    // list are not called. Whether each argument is a new object or a shared one depends on the
    // providers passed in, since this factory caches nothing.
    return new HomeViewModel(appDatabaseProvider.get(), getTopOptionsProvider.get(), getHomeScreenFeedProvider.get(), reportWidgetViewedProvider.get(), submitHomeFeedDataProvider.get(), refreshHomeFeedProvider.get(), getClassListProvider.get(), libraryHomeRepositoryProvider.get(), attemptedQuizUseCaseProvider.get(), updateTopFeatureStateAndResourcesProvider.get(), homeFeedCacheHolderProvider.get(), homeFeedStateHolderProvider.get(), homeFeedMapperProvider.get(), topOptionFeatureMapperProvider.get(), actionScreenMapperProvider.get(), featureTypeScreenMapperProvider.get(), appSettingsProvider.get(), checkQuizAttemptedProvider.get(), whatsAppSharingProvider.get(), homeFeedTrackerProvider.get(), videoAnalyticsTrackerProvider.get(), notifyTopFeatureNotificationViewedProvider.get(), submitMultiSelectListProvider.get(), submitQuestionResponseProvider.get(), submitSubjectChoiceProvider.get(), screenNavigatorMapperProvider.get(), getIncompleteChapterWidgetProvider.get(), ralrelorDatabaseProvider.get());
  }

  public static HomeFeedViewModelFactory create(
      Provider<CompositeDisposable> appDatabaseProvider,
      Provider<GetTopOptions> getTopOptionsProvider,
      Provider<GetHomeScreenFeed> getHomeScreenFeedProvider,
      Provider<ReportWidgetViewed> reportWidgetViewedProvider,
      Provider<SubmitHomeFeedData> submitHomeFeedDataProvider,
      Provider<RefreshHomeFeed> refreshHomeFeedProvider,
      Provider<GetClassList> getClassListProvider,
      Provider<LibraryHomeRepository> libraryHomeRepositoryProvider,
      Provider<AttemptedQuizUseCase> attemptedQuizUseCaseProvider,
      Provider<UpdateTopFeatureStateAndResources> updateTopFeatureStateAndResourcesProvider,
      Provider<HomeFeedCacheHolder> homeFeedCacheHolderProvider,
      Provider<HomeFeedStateHolder> homeFeedStateHolderProvider,
      Provider<HomeFeedMapper> homeFeedMapperProvider,
      Provider<TopOptionFeatureMapper> topOptionFeatureMapperProvider,
      Provider<ActionScreenMapper> actionScreenMapperProvider,
      Provider<FeatureTypeScreenMapper> featureTypeScreenMapperProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CheckQuizAttempted> checkQuizAttemptedProvider,
      Provider<WhatsAppSharing> whatsAppSharingProvider,
      Provider<HomeFeedTracker> homeFeedTrackerProvider,
      Provider<VideoAnalyticsTracker> videoAnalyticsTrackerProvider,
      Provider<NotifyTopFeatureNotificationViewed> notifyTopFeatureNotificationViewedProvider,
      Provider<SubmitMultiSelectList> submitMultiSelectListProvider,
      Provider<SubmitQuestionResponse> submitQuestionResponseProvider,
      Provider<SubmitSubjectChoice> submitSubjectChoiceProvider,
      Provider<ScreenNavigatorMapper> screenNavigatorMapperProvider,
      Provider<GetIncompleteChapterWidget> getIncompleteChapterWidgetProvider,
      Provider<RalrelorDatabase> ralrelorDatabaseProvider) {
    // Returns a new factory on each call, unlike the single shared instance in InteractorFactory,
    // because this factory holds its own providers.
    return new HomeFeedViewModelFactory(appDatabaseProvider, getTopOptionsProvider, getHomeScreenFeedProvider, reportWidgetViewedProvider, submitHomeFeedDataProvider, refreshHomeFeedProvider, getClassListProvider, libraryHomeRepositoryProvider, attemptedQuizUseCaseProvider, updateTopFeatureStateAndResourcesProvider, homeFeedCacheHolderProvider, homeFeedStateHolderProvider, homeFeedMapperProvider, topOptionFeatureMapperProvider, actionScreenMapperProvider, featureTypeScreenMapperProvider, appSettingsProvider, checkQuizAttemptedProvider, whatsAppSharingProvider, homeFeedTrackerProvider, videoAnalyticsTrackerProvider, notifyTopFeatureNotificationViewedProvider, submitMultiSelectListProvider, submitQuestionResponseProvider, submitSubjectChoiceProvider, screenNavigatorMapperProvider, getIncompleteChapterWidgetProvider, ralrelorDatabaseProvider);
  }
}
