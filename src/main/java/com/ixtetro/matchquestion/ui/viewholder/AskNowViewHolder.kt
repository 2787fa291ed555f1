/*
 * Binds an "ask now" card whose button label and title come from string resource ids carried by
 * the item. A button click requests back navigation through the base holder's action path, then
 * reports the exit to the analytics publisher and the app's event tracker.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.addEventNames
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BackPressed
import com.ixtetro.matchquestion.model.AskNowViewItem
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import javax.inject.Inject

class AskNowViewHolder(val containerView: View) : BaseMatchQuestionViewHolder<AskNowViewItem>(containerView), View.OnClickListener {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    init {
        // Injection runs in init so the lateinit analyticsPublisher is set before onClick reads
        // it; a null appComponent throws here.
        IxteTro.INSTANCE.appComponent!!.inject3(this)
    }

    override fun bind(matchedQuestion: AskNowViewItem, position: Int) {
        containerView.findViewById<Button>(R.id.askNowButton).apply {
            text = containerView.context.getText(matchedQuestion.buttonText)
            // The holder is the listener, so every button click routes to onClick.
            setOnClickListener(this@AskNowViewHolder)
        }
        containerView.findViewById<TextView>(R.id.askQuestionTitle).text = containerView.context.getText(matchedQuestion.title)
    }

    override fun onClick(view: View?) {
        performAction(BackPressed)
        analyticsPublisher.publishEvent(AnalyticsEvent("match_page_exit", mapOf("source" to "feedback_yes_ask_now", "match_result_shown" to true)))
        // Track the ask-again event with network state and student id
        containerView.context?.let { ctx ->
            (ctx.applicationContext as IxteTro).eventTracker.addEventNames(
                "askAgainFromFeedback"
            )
                .addNetworkState(NetworkUtils.isConnected(ctx).toString())
                .addStudentId(StudentPrefs.getStudentId())
                .addScreenName("MatchActivityPage")
                .track()
        }
    }
}
