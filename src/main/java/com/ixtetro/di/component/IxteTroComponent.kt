package com.ixtetro.di.component

import com.ixtetro.widgetmanager.widgets.BaseWidget
import com.ixtetro.IxteTro
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.library.viewholder.SavedItemViewHolder
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.workmanager.workers.UpdateVideoStatsWorker
import com.ixtetro.workmanager.workers.ViewIdTrackerWorker

/**
 * The app's component as its callers reach it (IxteTro.appComponent and its other names): the
 * members-injection methods under the names the call sites use, and the singletons read directly.
 * AppComponentImpl implements it. Each area adds its targets' inject methods in its own section
 * below once they compile, and implements them in the matching section of AppComponentImpl.
 */
interface IxteTroComponent {

    fun getDeeplinkAction(): DeeplinkAction

    // start
    fun inject(application: IxteTro)

    // login, onboarding, profile and settings (issue 7)

    // home feed, widgets and forum feed (issue 8)
    fun inject(widget: BaseWidget<*, *>)

    // ask a question, match results, video page (issue 9)

    // library, search, courses and live classes (issue 10)
    fun inject(holder: SavedItemViewHolder)

    fun inject(helper: BannerDeeplinkHelper)

    // tests and quizzes, plans and payments (issue 11)

    // bounty, study groups and chat, gamification, rewards, invite (issue 12)

    // SDK parts, push and background work (issue 13)
    fun inject(uploadViewIdJob: ViewIdTrackerWorker)

    fun inject(updateVideoStatsWorker: UpdateVideoStatsWorker)
}
