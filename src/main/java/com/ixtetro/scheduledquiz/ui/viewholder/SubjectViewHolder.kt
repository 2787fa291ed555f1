package com.ixtetro.scheduledquiz.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction

/**
 * A subject row of SubjectListAdapter, which fills its image and title; the fields are the ones
 * ScheduledQuizSummaryInjector sets.
 */
class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var deeplinkAction: DeeplinkAction
}
