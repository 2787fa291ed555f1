package com.ixtetro.di.component

import androidx.lifecycle.ViewModelProvider
import retrofit2.Retrofit
import com.ixtetro.feed.view.FeedLiveInfoView
import com.ixtetro.feed.view.FeedAttachmentView
import com.ixtetro.feed.view.FeedPostActionsView
import com.ixtetro.feed.view.FeedPollView
import com.ixtetro.widgetmanager.widgets.BaseWidget
import com.ixtetro.IxteTro
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.fallbackquiz.fallbackjob.FallbackReceiver
import com.ixtetro.fallbackquiz.worker.FallbackQuizWorker
import com.ixtetro.library.viewholder.SavedItemViewHolder
import com.ixtetro.librarylisting.viewholder.BookViewHolder
import com.ixtetro.scheduledquiz.ScheduledQuizNotificationWorker
import com.ixtetro.ui.onboarding.holder.StepViewHolder
import com.ixtetro.ui.onboarding.holder.UserInfoViewHolder
import com.ixtetro.reward.receiver.AttendanceMarkedReceiver
import com.ixtetro.reward.receiver.LoginRewardReceiver
import com.ixtetro.reward.receiver.RewardNotificationHandlerActivity
import com.ixtetro.reward.receiver.RewardNotificationReceiver
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiver
import com.ixtetro.reward.ui.dialog.DeeplinkButtonViewHolder
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.workmanager.workers.UpdateVideoStatsWorker
import com.ixtetro.workmanager.workers.ViewIdTrackerWorker
import com.ixtetro.workmanager.workers.ViewStatusUpdateWorker

/**
 * The app's component as its callers reach it (IxteTro.appComponent and its other names): the
 * members-injection methods under the names the call sites use, and the singletons read directly.
 * AppComponentImpl implements it. Each area adds its targets' inject methods in its own section
 * below once they compile, and implements them in the matching section of AppComponentImpl.
 */
interface IxteTroComponent {

    fun getDeeplinkAction(): DeeplinkAction

    /** The app's API client, for what builds its services without injection (data.manager.DataManager). */
    fun getRetrofit(): Retrofit

    // start
    fun inject(application: IxteTro)

    // login, onboarding, profile and settings
    fun inject(stepViewHolder: StepViewHolder)

    fun inject(userInfoViewHolder: UserInfoViewHolder)

    // home feed, widgets and forum feed
    fun inject(widget: BaseWidget<*, *>)

    // The parts of a forum post that inject themselves.
    fun inject(liveInfoView: FeedLiveInfoView)

    fun inject(feedAttachmentView: FeedAttachmentView)

    fun inject(feedPostActionsView: FeedPostActionsView)

    fun inject(feedPollView: FeedPollView)

    /** The factory that the screens' injected viewModelFactory fields get. */
    fun getViewModelFactory(): ViewModelProvider.Factory

    // ask a question, match results, video page

    // library, search, courses and live classes
    fun inject(holder: SavedItemViewHolder)

    fun inject(helper: BannerDeeplinkHelper)

    fun inject(holder: BookViewHolder)

    // tests and quizzes, plans and payments

    // bounty, study groups and chat, gamification, rewards, invite
    fun inject(notificationReceiver: AttendanceMarkedReceiver)

    fun inject(rewardReceiver: LoginRewardReceiver)

    fun inject(rewardRepeatedNotificationReceiver: RewardRepeatedNotificationReceiver)

    fun inject2(notificationReceiver: RewardNotificationReceiver)

    fun inject2(rewardNotificationHandlerActivity: RewardNotificationHandlerActivity)

    fun inject(deeplinkButtonViewHolder: DeeplinkButtonViewHolder)

    // SDK parts, push and background work
    fun inject(uploadViewIdJob: ViewIdTrackerWorker)

    fun inject(updateVideoStatsWorker: UpdateVideoStatsWorker)

    fun inject(viewStatusUpdateWorker: ViewStatusUpdateWorker)

    fun inject(fallbackReceiver: FallbackReceiver)

    fun inject(fallbackQuizWorker: FallbackQuizWorker)

    /** The fallback quizzes, which the daily quiz fetch fills. */
    fun fallbackQuiz(): com.ixtetro.quiz.data.FallbackQuiz

    fun inject(scheduledQuizNotificationWorker: ScheduledQuizNotificationWorker)

    fun inject3(repositoryProvider: RepositoryProvider)

    // The match results rows that inject themselves.
    fun inject(matchedQuestionViewHolder: com.ixtetro.matchquestion.ui.viewholder.MatchedQuestionViewHolder)

    fun inject(autoPlayMatchViewHolder: com.ixtetro.matchquestion.ui.viewholder.AutoPlayMatchViewHolder)

    fun inject(postCommunityViewHolder: com.ixtetro.matchquestion.ui.viewholder.PostCommunityViewHolder)

    fun inject3(askNowViewHolder: com.ixtetro.matchquestion.ui.viewholder.AskNowViewHolder)

    // The similar video rows under the video page's answer.
    fun inject(holder: com.ixtetro.similarvideo.viewholder.SimilarVideoViewHolder)

    // The scheduled quiz cards that inject themselves.
    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.McqViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.MotivationViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.NcertQuizViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.PlaylistQuizViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.QuizPostViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.QuizVideoViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizExploreViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizLeaderboardViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizViewHolder)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.ScheduledQuizViewHolder2)

    fun inject(holder: com.ixtetro.scheduledquiz.ui.viewholder.SolutionViewHolder)

    fun inject3(holder: com.ixtetro.scheduledquiz.ui.viewholder.QuizAskViewHolder)
}
