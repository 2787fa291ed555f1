/*
 * Declares the contract of an application-wide component. One method hands out a RalrelorDatabase.
 * A long run of inject-style methods each accept a single object of one listed class and return
 * nothing, so any effect they have lands on that argument or elsewhere, never in a return value.
 * Most entries share the name inject and differ only in parameter type, so Kotlin picks among them
 * at compile time by the argument's static type. A smaller set is reached only through inject1,
 * inject2, inject3 or inject4. The nested Builder takes an Application and yields an AppComponent
 * through build, the one way of getting an instance that this interface itself shows.
 */
package com.ixtetro.di.component

import android.app.Application
import com.ixtetro.IxteTro
import com.ixtetro.MultiSelectFilterWidget
import com.ixtetro.PendingPaymentWidget
import com.ixtetro.addtoplaylist.HomePageAskDoubtWidget
import com.ixtetro.course.widgets.ActivateTrialWidget
import com.ixtetro.course.widgets.AllClassesWidget
import com.ixtetro.course.widgets.AllTopicsWidget
import com.ixtetro.course.widgets.AutoPlayChildWidget
import com.ixtetro.course.widgets.CollapsedWidget
import com.ixtetro.course.widgets.CommonCourseWidget
import com.ixtetro.course.widgets.CourseAutoPlayChildWidget
import com.ixtetro.course.widgets.CourseCarouselChildWidget
import com.ixtetro.course.widgets.CourseCategoryWidget
import com.ixtetro.course.widgets.CourseChildWidget
import com.ixtetro.course.widgets.CourseClassTabWidget
import com.ixtetro.course.widgets.CourseClassesWidget
import com.ixtetro.course.widgets.CourseContentListWidget
import com.ixtetro.course.widgets.CourseContentWidget
import com.ixtetro.course.widgets.CourseEmiInfoWidget
import com.ixtetro.course.widgets.CourseExamTabWidget
import com.ixtetro.course.widgets.CourseFaqsWidget
import com.ixtetro.course.widgets.CourseFeatureWidget
import com.ixtetro.course.widgets.CourseInfoWidget
import com.ixtetro.course.widgets.CourseItemInfoWidget
import com.ixtetro.course.widgets.CourseParentWidget
import com.ixtetro.course.widgets.CourseProgressWidget
import com.ixtetro.course.widgets.CourseResourceChildWidget
import com.ixtetro.course.widgets.CourseResourcesWidget
import com.ixtetro.course.widgets.CourseSubjectWidget
import com.ixtetro.course.widgets.CourseTestWidget
import com.ixtetro.course.widgets.CourseTypeTabWidget
import com.ixtetro.course.widgets.CourseWidget
import com.ixtetro.course.widgets.CourseWidgetV2
import com.ixtetro.course.widgets.FacultyGridWidget
import com.ixtetro.course.widgets.FacultyListWidget
import com.ixtetro.course.widgets.FacultyWidget
import com.ixtetro.course.widgets.FilterCourseTypeWidget
import com.ixtetro.course.widgets.HomeWorkHorizontalListWidget
import com.ixtetro.course.widgets.HomeWorkListWidget
import com.ixtetro.course.widgets.HomeWorkListWidgetV2
import com.ixtetro.course.widgets.HomeWorkWidget
import com.ixtetro.course.widgets.IncompleteChapterWidget
import com.ixtetro.course.widgets.IncreaseValidityWidget
import com.ixtetro.course.widgets.LiveClassCarouselWidget
import com.ixtetro.course.widgets.LiveClassCategoryWidget
import com.ixtetro.course.widgets.MyCourseWidget
import com.ixtetro.course.widgets.MyPlanWidget
import com.ixtetro.course.widgets.NotesFilterByWidget
import com.ixtetro.course.widgets.NotesFilterWidget
import com.ixtetro.course.widgets.PackageDetailWidget
import com.ixtetro.course.widgets.PackageDetailWidgetV2
import com.ixtetro.course.widgets.PaidCourseWidget
import com.ixtetro.course.widgets.ParentAutoplayWidget
import com.ixtetro.course.widgets.ParentWidget
import com.ixtetro.course.widgets.PaymentHistoryWidget
import com.ixtetro.course.widgets.PaymentListWidget
import com.ixtetro.course.widgets.PlanInfoWidget
import com.ixtetro.course.widgets.PlanListWidget
import com.ixtetro.course.widgets.PlanTypeTabWidget
import com.ixtetro.course.widgets.PlaylistWidget
import com.ixtetro.course.widgets.PopularCourseWidget
import com.ixtetro.course.widgets.PromoListWidget
import com.ixtetro.course.widgets.PurchasedClassesWidget
import com.ixtetro.course.widgets.PurchasedCourseListWidget
import com.ixtetro.course.widgets.ResourcePageUpcomingWidget
import com.ixtetro.course.widgets.SaleWidget
import com.ixtetro.course.widgets.ScheduleMonthFilterWidget
import com.ixtetro.course.widgets.ScheduleWidget
import com.ixtetro.course.widgets.StoryWidget
import com.ixtetro.course.widgets.StudyDostWidget
import com.ixtetro.course.widgets.SubjectWidget
import com.ixtetro.course.widgets.SyllabusWidgetTwo
import com.ixtetro.course.widgets.TestWidget
import com.ixtetro.course.widgets.TestimonialWidget
import com.ixtetro.course.widgets.TimetableWidget
import com.ixtetro.course.widgets.TopDoubtAnswerAudioWidget
import com.ixtetro.course.widgets.TopDoubtAnswerImageWidget
import com.ixtetro.course.widgets.TopDoubtAnswerVideoWidget
import com.ixtetro.course.widgets.TopOptionsWidget
import com.ixtetro.course.widgets.TrialTimerWidget
import com.ixtetro.course.widgets.UpcomingLecturesWidget
import com.ixtetro.course.widgets.UpcomingLiveClassWidget
import com.ixtetro.course.widgets.ViewAllWidget
import com.ixtetro.db.RalrelorDatabase
import com.ixtetro.fallbackquiz.fallbackjob.FallbackReceiver
import com.ixtetro.fallbackquiz.ui.FallbackActionHandlerActivity
import com.ixtetro.fallbackquiz.worker.FallbackQuizWorker
import com.ixtetro.feed.view.FeedAttachmentView
import com.ixtetro.feed.view.FeedItemViewHolder
import com.ixtetro.feed.view.FeedLiveInfoView
import com.ixtetro.feed.view.FeedPollView
import com.ixtetro.feed.view.FeedPostActionsView
import com.ixtetro.feed.view.FeedViewHolders
import com.ixtetro.feed.view.LinkPreviewView
import com.ixtetro.library.viewholder.SavedItemViewHolder
import com.ixtetro.libraryhome.coursev3.ui.CouponBannerWidget
import com.ixtetro.libraryhome.course.ui.LibraryCourseViewHolder
import com.ixtetro.librarylisting.viewholder.BookViewHolder
import com.ixtetro.matchquestion.ui.viewholder.AskNowViewHolder
import com.ixtetro.matchquestion.ui.viewholder.AutoPlayMatchViewHolder
import com.ixtetro.matchquestion.ui.viewholder.MatchQuestionItemViewHolder
import com.ixtetro.matchquestion.ui.viewholder.MatchedQuestionViewHolder
import com.ixtetro.matchquestion.ui.viewholder.PostCommunityViewHolder
import com.ixtetro.reward.receiver.AttendanceMarkedReceiver
import com.ixtetro.reward.receiver.LoginRewardReceiver
import com.ixtetro.reward.receiver.RewardNotificationHandlerActivity
import com.ixtetro.reward.receiver.RewardNotificationReceiver
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiver
import com.ixtetro.reward.ui.dialog.DeeplinkButtonViewHolder
import com.ixtetro.similarvideo.viewholder.NoDataViewHolder
import com.ixtetro.similarvideo.viewholder.SimilarVideoItemViewHolder
import com.ixtetro.similarvideo.viewholder.SimilarVideoListViewHolder
import com.ixtetro.similarvideo.viewholder.SimilarVideoViewHolder
import com.ixtetro.scheduledquiz.ScheduledQuizNotificationWorker
import com.ixtetro.scheduledquiz.ui.viewholder.McqViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.MotivationViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.NcertQuizViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.PlaylistQuizViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.QuizAskViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.QuizPostViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.QuizVideoViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizExploreViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizLeaderboardViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizViewHolder2
import com.ixtetro.scheduledquiz.ui.viewholder.SolutionViewHolder
import com.ixtetro.scheduledquiz.ui.viewholder.SubjectViewHolder
import com.ixtetro.similarVideo.widgets.ChildGridSelectionWidget
import com.ixtetro.similarVideo.widgets.CollapseExpandMathViewWidget
import com.ixtetro.similarVideo.widgets.NcertBookWidget
import com.ixtetro.similarVideo.widgets.NcertSimilarWidget
import com.ixtetro.similarVideo.widgets.ParentGridSelectionWidget
import com.ixtetro.similarVideo.widgets.SimilarWidget
import com.ixtetro.similarVideo.widgets.VideoActionWidget
import com.ixtetro.training.OnboardingManager
import com.ixtetro.ui.onboarding.holder.StepViewHolder
import com.ixtetro.ui.onboarding.holder.UserInfoViewHolder
import com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryViewHolder
import com.ixtetro.ui.quiz.QuizFragmentHelper
import com.ixtetro.ui.topperStudyPlan.HomeScreenApiService
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.video.VideoPlayer
import com.ixtetro.videoPage.widgets.LiveClassCarouselCard2Widget
import com.ixtetro.videoPage.widgets.LiveClassCarouselCardWidget
import com.ixtetro.widgetmanager.widgets.AllCourseWidget2
import com.ixtetro.widgetmanager.widgets.AskDoubtCardWidget
import com.ixtetro.widgetmanager.widgets.AskedQuestionWidget
import com.ixtetro.widgetmanager.widgets.AttendanceWidget
import com.ixtetro.widgetmanager.widgets.AudioPlayerWidget
import com.ixtetro.widgetmanager.widgets.BannerImageWidget
import com.ixtetro.widgetmanager.widgets.BookProgressWidget
import com.ixtetro.widgetmanager.widgets.BountyQuestionWidget
import com.ixtetro.widgetmanager.widgets.ButtonWidget
import com.ixtetro.widgetmanager.widgets.CarouselListWidget
import com.ixtetro.widgetmanager.widgets.CourseFilterWidget
import com.ixtetro.widgetmanager.widgets.DailyQuizWidget
import com.ixtetro.widgetmanager.widgets.DoubtFeedDailyGoalWidget
import com.ixtetro.widgetmanager.widgets.DoubtFeedStartPracticeWidget
import com.ixtetro.widgetmanager.widgets.FaqWidget
import com.ixtetro.widgetmanager.widgets.FeedBannerWidget
import com.ixtetro.widgetmanager.widgets.FilterExamWidget
import com.ixtetro.widgetmanager.widgets.FilterSubjectWidget
import com.ixtetro.widgetmanager.widgets.FollowWidget
import com.ixtetro.widgetmanager.widgets.FormulaSheetWidget
import com.ixtetro.widgetmanager.widgets.GradientCardWidget
import com.ixtetro.widgetmanager.widgets.HorizontalListWidget
import com.ixtetro.widgetmanager.widgets.ImageCardGroupWidget
import com.ixtetro.widgetmanager.widgets.ImageCardWidget
import com.ixtetro.widgetmanager.widgets.NotesWidget
import com.ixtetro.widgetmanager.widgets.NotifyClassWidget
import com.ixtetro.widgetmanager.widgets.ParentTabWidget
import com.ixtetro.widgetmanager.widgets.PaymentCardWidget
import com.ixtetro.widgetmanager.widgets.PdfNotesWidget
import com.ixtetro.widgetmanager.widgets.PdfViewWidget
import com.ixtetro.widgetmanager.widgets.RecentStatusWidget
import com.ixtetro.widgetmanager.widgets.RelatedLecturesWidget
import com.ixtetro.widgetmanager.widgets.ReminderCardWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupBannerImageWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupFeatureUnavailableWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupGuidelineWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupLiveClassWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupParentWidget
import com.ixtetro.widgetmanager.widgets.TabCourseWidget
import com.ixtetro.widgetmanager.widgets.TopicBoosterGameBannerWidget
import com.ixtetro.widgetmanager.widgets.TopicBoosterWidget
import com.ixtetro.widgetmanager.widgets.TopicVideoWidget
import com.ixtetro.widgetmanager.widgets.VerticalListWidget
import com.ixtetro.widgetmanager.widgets.VideoBannerAutoplayChildWidget
import com.ixtetro.widgetmanager.widgets.WhatsappWidget
import com.ixtetro.widgetmanager.widgets.YouWereWatchingWidget
import com.ixtetro.widgetmanager.widgets.tablist.TabListWidget
import com.ixtetro.widgets.MultiSelectFilterWidgetV2
import com.ixtetro.widgets.StudyGroupInvitationWidget
import com.ixtetro.widgets.StudyGroupJoinedInfoWidget
import com.ixtetro.widgets.TopicsCoveredWidget
import com.ixtetro.workmanager.workers.UpdateVideoStatsWorker
import com.ixtetro.workmanager.workers.ViewIdTrackerWorker
import com.ixtetro.workmanager.workers.ViewStatusUpdateWorker
import com.ixtetro.data.network.ChatRepository
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.newglobalsearch.ui.GlobalSearchViewHolder
import com.ixtetro.paymentlink.injection.data.TopperHelper
import com.ixtetro.profile.social.SocialProfileViewHolder

/**
 * Application-wide injection entry points for widgets, view holders, workers and receivers.
 */
interface AppComponent {

    /**
     * The only member here that returns a value; every inject entry point below returns Unit.
     * Whether repeated calls yield the same database instance depends on the implementing class,
     * so code that needs one shared instance cannot rely on this signature alone for that.
     */
    fun getDatabase(): RalrelorDatabase

    /**
     * Takes IxteTro rather than the Application type accepted by Builder.application. No inject
     * overload accepts Application, so passing an object whose static type is only Application to
     * inject does not compile; the argument has to be typed as IxteTro.
     */
    fun inject(application: IxteTro)

    /**
     * RepositoryProvider and ChatRepository come from the same data.network package but have
     * separate overloads, so an argument typed as one cannot be satisfied by the other. Declaring
     * a second inject for a type already listed would be rejected as conflicting overloads, so
     * each type can appear at most once under a given method name.
     */
    fun inject(repositoryProvider: RepositoryProvider)

    fun inject(chatRepository: ChatRepository)

    fun inject(videoPlayer: VideoPlayer)

    /**
     * MultiSelectFilterWidget and MultiSelectFilterWidgetV2 further down come from different
     * packages and have independent overloads, so changing the parameter type of one leaves
     * callers of the other untouched.
     */
    fun inject(multiSelectFilterWidget: MultiSelectFilterWidget)

    /**
     * First of the inject3 entries. FeedViewHolders is accepted only under this name, so
     * component.inject(feedViewHolders) finds no matching overload and fails to compile, while
     * component.inject3(feedViewHolders) resolves here. Renaming this method to inject would fold
     * it into the large overload set, which is legal only while no other inject already takes
     * FeedViewHolders.
     */
    fun inject3(feedViewHolders: FeedViewHolders)

    fun inject(audioPlayerWidget: AudioPlayerWidget)

    fun inject(liveInfoView: FeedLiveInfoView)

    fun inject(feedAttachmentView: FeedAttachmentView)

    fun inject(feedPostActionsView: FeedPostActionsView)

    fun inject(feedPollView: FeedPollView)

    /**
     * BookViewHolder, like most of the match-question holders that follow, is reached through
     * inject3, so callers of these types have to keep using that exact name.
     */
    fun inject3(bookViewHolder: BookViewHolder)

    fun inject3(askNowViewHolder: AskNowViewHolder)

    fun inject3(autoPlayMatchViewHolder: AutoPlayMatchViewHolder)

    /**
     * MatchQuestionItemViewHolder sits in the same package as the neighbouring inject3 holders but
     * is declared under plain inject. The name a caller must use therefore depends on the
     * individual type, not on its package.
     */
    fun inject(matchQuestionItemViewHolder: MatchQuestionItemViewHolder)

    fun inject3(matchedQuestionViewHolder: MatchedQuestionViewHolder)

    fun inject3(postCommunityViewHolder: PostCommunityViewHolder)

    fun inject(multiSelectFilterWidgetV2: MultiSelectFilterWidgetV2)

    fun inject(pdfViewWidget: PdfViewWidget)

    fun inject(onboardingManager: OnboardingManager)

    /**
     * inject2 is a separate overload set. UserInfoViewHolder is reachable only through it, while
     * StepViewHolder from the same onboarding package, just below, goes through inject.
     */
    fun inject2(userInfoViewHolder: UserInfoViewHolder)

    fun inject(stepViewHolder: StepViewHolder)

    fun inject(pendingPaymentWidget: PendingPaymentWidget)

    fun inject(homeAskDoubtWidget: HomePageAskDoubtWidget)

    fun inject(scheduledQuizNotificationWorker: ScheduledQuizNotificationWorker)

    /**
     * Parameter names such as mcqVIewHolder matter only to callers that pass the argument by name,
     * for instance inject2(mcqVIewHolder = holder). Renaming the parameter breaks such calls, even
     * though positional calls keep working.
     */
    fun inject2(mcqVIewHolder: McqViewHolder)

    fun inject(quizPostViewHolder: QuizPostViewHolder)

    fun inject(questionAskedHistoryViewHolder: QuestionAskedHistoryViewHolder)

    fun inject(scheduledQuizViewHolder: ScheduledQuizViewHolder)

    /**
     * ScheduledQuizViewHolder and ScheduledQuizViewHolder2 are distinct types under distinct
     * method names. A holder of the first type goes to inject and one of the second to inject2;
     * swapping the two calls does not compile.
     */
    fun inject2(scheduledQuizViewHolder2: ScheduledQuizViewHolder2)

    fun inject3(motivationViewHolder: MotivationViewHolder)

    fun inject3(ncertQuizViewHolder: NcertQuizViewHolder)

    fun inject3(solutionViewHolder: SolutionViewHolder)

    fun inject3(scheduledQuizExploreViewHolder: ScheduledQuizExploreViewHolder)

    fun inject(playlistQuizViewHolder: PlaylistQuizViewHolder)

    fun inject(subjectViewHolder: SubjectViewHolder)

    fun inject(scheduledQuizLeaderboardViewHolder: ScheduledQuizLeaderboardViewHolder)

    fun inject(quizFragmentHelper: QuizFragmentHelper)

    fun inject(savedItemViewHolder: SavedItemViewHolder)

    fun inject(quizAskViewHolder: QuizAskViewHolder)

    fun inject(quizVideoViewHolder: QuizVideoViewHolder)

    fun inject(homeWorkListWidget: HomeWorkListWidget)

    fun inject(autoPlayChildWidget: AutoPlayChildWidget)

    fun inject(notificationReceiver: AttendanceMarkedReceiver)

    /**
     * This method and the one above both name their parameter notificationReceiver, yet they are
     * unrelated. Only the argument type decides which applies: AttendanceMarkedReceiver goes
     * through inject, and RewardNotificationReceiver only through inject2.
     */
    fun inject2(notificationReceiver: RewardNotificationReceiver)

    fun inject2(rewardNotificationHandlerActivity: RewardNotificationHandlerActivity)

    fun inject(deeplinkButtonViewHolder: DeeplinkButtonViewHolder)

    /**
     * The overload is chosen by the CourseInfoWidget parameter type. The parameter name
     * createNewPlanWidget plays no part in resolution and is reused on the MyPlanWidget overload
     * further down; the two coexist because their types differ.
     */
    fun inject(createNewPlanWidget: CourseInfoWidget)

    fun inject(bannerDeeplinkHelper: BannerDeeplinkHelper)

    fun inject(fallbackActionHandlerActivity: FallbackActionHandlerActivity)

    fun inject(fallbackQuizWorker: FallbackQuizWorker)

    fun inject(fallbackReceiver: FallbackReceiver)

    /**
     * A ViewIdTrackerWorker argument resolves here whatever the parameter is called;
     * uploadViewIdJob is relevant only to a named-argument call.
     */
    fun inject(uploadViewIdJob: ViewIdTrackerWorker)

    fun inject(topperHelper: TopperHelper)

    fun inject(viewStatusUpdateWorker: ViewStatusUpdateWorker)

    fun inject(updateVideoStatsWorker: UpdateVideoStatsWorker)

    fun inject(videoBannerAutoplayChildWidget: VideoBannerAutoplayChildWidget)

    fun inject(recentStatusWidget: RecentStatusWidget)

    fun inject(similarWidget: SimilarWidget)

    fun inject(ncertSimilarWidget: NcertSimilarWidget)

    fun inject(packageDetailWidget: PackageDetailWidget)

    fun inject(topicBoosterWidget: TopicBoosterWidget)

    /**
     * This overload shares its parameter name with the PackageDetailWidget one above but has a
     * different type, which is what keeps the two signatures from clashing. Several later
     * overloads reuse the name packageDetailWidget on other types in the same way.
     */
    fun inject(packageDetailWidget: PackageDetailWidgetV2)

    fun inject(topperStudyPlan: HomeScreenApiService)

    fun inject(audioAnswerWidget: TopDoubtAnswerAudioWidget)

    fun inject(imageAnswerWidget: TopDoubtAnswerImageWidget)

    fun inject(videoAnswerWidget: TopDoubtAnswerVideoWidget)

    fun inject(askedQuestionWidget: AskedQuestionWidget)

    fun inject(attendanceWidget: AttendanceWidget)

    fun inject(whatsappWidget: WhatsappWidget)

    fun inject(tabListWidget: TabListWidget)

    fun inject(rewardReceiver: LoginRewardReceiver)

    fun inject(notesFilterWidget: NotesFilterWidget)

    /**
     * DeeplinkAction is the only type accepted by inject4, so a call site holding a DeeplinkAction
     * must name inject4 explicitly; plain inject offers no match for it.
     */
    fun inject4(deeplinkAction: DeeplinkAction)

    fun inject(collapseExpandMathViewWidget: CollapseExpandMathViewWidget)

    fun inject(pdfNotesWidget: PdfNotesWidget)

    fun inject(videoActionWidget: VideoActionWidget)

    /**
     * The four similar-video view holders from here down use inject3. By contrast, every type
     * imported from the similarVideo.widgets package, such as SimilarWidget or NcertBookWidget,
     * uses plain inject.
     */
    fun inject3(noDataViewHolder: NoDataViewHolder)

    fun inject3(similarVideoViewHolder: SimilarVideoViewHolder)

    fun inject3(similarVideoItemViewHolder: SimilarVideoItemViewHolder)

    fun inject3(similarVideoListViewHolder: SimilarVideoListViewHolder)

    fun inject(homeWorkWidget: HomeWorkWidget)

    fun inject(yourCoursesWidget: MyCourseWidget)

    fun inject(topOptionsWidget: TopOptionsWidget)

    fun inject(packageDetailWidget: CourseTestWidget)

    fun inject(courseItemInfoWidget: CourseItemInfoWidget)

    fun inject(packageDetailWidget: CourseWidget)

    fun inject(packageDetailWidget: CommonCourseWidget)

    fun inject(courseWidget: PaidCourseWidget)

    fun inject(popularCourseWidget: PopularCourseWidget)

    fun inject(saleWidget: SaleWidget)

    fun inject(courseResourcesWidget: CourseResourcesWidget)

    fun inject(courseExamTabWidget: CourseExamTabWidget)

    fun inject(courseClassTabWidget: CourseClassTabWidget)

    fun inject(courseChildWidget: CourseChildWidget)

    fun inject(allCourseWidget: AllCourseWidget2)

    fun inject(horizontalListWidget: HorizontalListWidget)

    fun inject(courseAutoPlayChildWidget: CourseAutoPlayChildWidget)

    fun inject(awesomePlanWidget: PurchasedClassesWidget)

    fun inject(upcomingLiveClassWidget: UpcomingLiveClassWidget)

    fun inject(validityWidget: IncreaseValidityWidget)

    fun inject(votingCarousalWidget: LiveClassCarouselWidget)

    fun inject(votingCarousalWidgetChild: CourseCarouselChildWidget)

    fun inject(resourceItemWidget: CourseResourceChildWidget)

    fun inject(syllabusWidgetTwo: SyllabusWidgetTwo)

    fun inject(courseClassesWidget: CourseClassesWidget)

    fun inject(testWidget: TestWidget)

    fun inject(viewAllWidget: ViewAllWidget)

    fun inject(notesFilterByWidget: NotesFilterByWidget)

    fun inject(topicsCoveredWidget: TopicsCoveredWidget)

    fun inject(courseParentWidget: CourseParentWidget)

    fun inject(parentAutoplayWidget: ParentAutoplayWidget)

    fun inject(courseCategoryWidget: CourseCategoryWidget)

    fun inject(courseTypeWidget: CourseTypeTabWidget)

    fun inject(courseWidget: CourseWidgetV2)

    /**
     * The overloads from here to CarouselListWidget, and a few later ones such as FollowWidget and
     * DailyQuizWidget, name their parameter widget. For positional calls this does not matter; a
     * named call for these types has to write widget = ...
     */
    fun inject(widget: FilterExamWidget)

    fun inject(widget: FilterSubjectWidget)

    fun inject(widget: FilterCourseTypeWidget)

    fun inject(widget: BannerImageWidget)

    fun inject(widget: CarouselListWidget)

    fun inject(planListWidget: PlanListWidget)

    fun inject(courseEmiInfoWidget: CourseEmiInfoWidget)

    fun inject(promoListWidget: PromoListWidget)

    fun inject(planInfoWidget: PlanInfoWidget)

    fun inject(paymentListWidget: PaymentListWidget)

    fun inject(packageDetailWidget: PlanTypeTabWidget)

    fun inject(packageDetailWidget: ReminderCardWidget)

    fun inject(packageDetailWidget: CouponBannerWidget)

    fun inject(tabCourseWidget: TabCourseWidget)

    fun inject(courseFilterWidget: CourseFilterWidget)

    fun inject(parentTabWidget: ParentTabWidget)

    fun inject(widget: FollowWidget)

    /**
     * FacultyWidget is accepted only by inject1. FacultyListWidget and FacultyGridWidget, from the
     * same course.widgets package, use inject, so similarly named types cannot share one call
     * expression.
     */
    fun inject1(targetWidget: FacultyWidget)

    fun inject(widget: FeedBannerWidget)

    fun inject(widget: FacultyListWidget)

    fun inject(widget: DailyQuizWidget)

    fun inject(notifyClassWidget: NotifyClassWidget)

    fun inject(naTrialTimerWidget: TrialTimerWidget)

    fun inject(createNewPlanWidget: MyPlanWidget)

    fun inject(courseFeatureWidget: CourseFeatureWidget)

    fun inject(imageCardWidget: ImageCardWidget)

    fun inject(doubtFeedStartPracticeWidget: DoubtFeedStartPracticeWidget)

    /**
     * LiveClassCarouselCardWidget comes from videoPage.widgets, and its sibling
     * LiveClassCarouselCard2Widget has its own inject overload further down. The parameter name
     * scheduleWidget here has no link to the ScheduleWidget overload that also exists.
     */
    fun inject(scheduleWidget: LiveClassCarouselCardWidget)

    fun inject(trialSubscribeWidget: ActivateTrialWidget)

    fun inject(studyDostWidget: StudyDostWidget)

    fun inject(doubtFeedDailyGoalWidget: DoubtFeedDailyGoalWidget)

    fun inject(notesWidget: NotesWidget)

    fun inject(paymentCardWidget: PaymentCardWidget)

    fun inject(courseContentWidget: CourseContentWidget)

    fun inject(courseInviteWidget: StudyGroupInvitationWidget)

    fun inject(formulaSheetWidget: FormulaSheetWidget)

    fun inject(studyGroupGuidelineWidget: StudyGroupGuidelineWidget)

    fun inject(imageCardGroupWidget: ImageCardGroupWidget)

    fun inject(studyGroupFeatureUnavailableWidget: StudyGroupFeatureUnavailableWidget)

    fun inject(studyGroupBannerWidget: StudyGroupBannerImageWidget)

    fun inject(studyGroupParentWidget: StudyGroupParentWidget)

    fun inject(bookProgressWidget: BookProgressWidget)

    fun inject(buttonWidget: ButtonWidget)

    fun inject(paymentHistoryWidget: PaymentHistoryWidget)

    fun inject(relatedLecturesWidget: RelatedLecturesWidget)

    fun inject(globalSearchViewHolder: GlobalSearchViewHolder)

    /**
     * LibraryCourseViewHolder is a view holder yet takes plain inject, unlike the inject3 view
     * holders. A type being a view holder therefore does not tell which method name it uses.
     */
    fun inject(courseChildWidget: LibraryCourseViewHolder)

    fun inject(verticalListWidget: VerticalListWidget)

    fun inject(socialProfileViewHolder: SocialProfileViewHolder)

    fun inject(topicVideoWidget: TopicVideoWidget)

    fun inject(studyGroupInvitationWidget: TopicBoosterGameBannerWidget)

    fun inject(bountyQuestionWidget: BountyQuestionWidget)

    fun inject(testimonialWidget: TestimonialWidget)

    fun inject(gradientCardWidget: GradientCardWidget)

    fun inject(courseProgressWidget: CourseProgressWidget)

    fun inject(courseContentListWidget: CourseContentListWidget)

    fun inject(homeWorkListWidgetV2: HomeWorkListWidgetV2)

    fun inject(studyGroupLiveClassWidget: StudyGroupLiveClassWidget)

    fun inject(courseSubjectWidget: CourseSubjectWidget)

    fun inject(facultyGridWidget: FacultyGridWidget)

    /**
     * FeedItemViewHolder and FeedViewHolders share the feed.view package but use different names:
     * inject here and inject3 near the top.
     */
    fun inject(feedItemViewHolder: FeedItemViewHolder)

    fun inject(upcomingLecturesWidget: UpcomingLecturesWidget)

    fun inject(liveClassCarouselCard2Widget: LiveClassCarouselCard2Widget)

    fun inject(scheduleWidget: ScheduleWidget)

    fun inject(scheduleMonthFilterWidget: ScheduleMonthFilterWidget)

    fun inject(youWereWatchingWidget: YouWereWatchingWidget)

    fun inject(storyWidget: StoryWidget)

    fun inject(subjectWidget: SubjectWidget)

    fun inject(studyGroupJoinedInfoWidget: StudyGroupJoinedInfoWidget)

    fun inject(childGridSelectionWidget: ChildGridSelectionWidget)

    fun inject(timetableWidget: TimetableWidget)

    fun inject(purchasedCourseListWidget: PurchasedCourseListWidget)

    fun inject(incompleteChapterWidget: IncompleteChapterWidget)

    fun inject(courseFaqsWidget: CourseFaqsWidget)

    fun inject(askDoubtCardWidget: AskDoubtCardWidget)

    fun inject(resourcePageUpcomingWidget: ResourcePageUpcomingWidget)

    fun inject(playlistWidget: PlaylistWidget)

    fun inject(parentGridSelectionWidget: ParentGridSelectionWidget)

    fun inject(allClassesWidget: AllClassesWidget)

    fun inject(ncertBookWidget: NcertBookWidget)

    fun inject(homeWorkHorizontalListWidget: HomeWorkHorizontalListWidget)

    fun inject(faqWidget: FaqWidget)

    fun inject(collapsedWidget: CollapsedWidget)

    fun inject(linkPreviewView: LinkPreviewView)

    /**
     * RewardRepeatedNotificationReceiver goes through inject, whereas RewardNotificationReceiver
     * uses inject2, so the two reward receivers cannot be handled by one call expression.
     */
    fun inject(rewardRepeatedNotificationReceiver: RewardRepeatedNotificationReceiver)

    fun inject(liveClassCategoryWidget: LiveClassCategoryWidget)

    fun inject(allTopicsWidget: AllTopicsWidget)

    /**
     * ParentWidget closes the list. Each entry takes exactly one concrete type, and a type cannot
     * repeat under one method name. A new class therefore needs its own line before a call site
     * can pass it, unless its static type is a subtype of one already listed, in which case Kotlin
     * picks the most specific matching overload.
     */
    fun inject(parentWidget: ParentWidget)

    /**
     * Each setter returns Builder, so calls chain as builder.application(app).build(). The
     * interface itself does not enforce that application is called before build.
     */
    interface Builder {
        // This takes the platform Application type, not IxteTro, so any Application instance
        // type-checks here. IxteTro is injected separately through its own overload.
        fun application(application: Application): Builder

        // Returns the assembled object typed as AppComponent. Of the ways to reach the database
        // accessor and the inject entry points above, this is the only one the interface declares.
        fun build(): AppComponent
    }
}
