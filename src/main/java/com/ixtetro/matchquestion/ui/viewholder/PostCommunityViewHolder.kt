/*
 * Binds the post-to-community row: it fills the button and title from string resource ids on the
 * item and uses the holder itself as the button's click listener. A tap first resets through
 * performAction, then publishes a match_page_exit event through the injected publisher, and
 * finally logs a separate FabPostInCommunityClick event through the application analytics.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ResetAction
import com.ixtetro.createEvent
import com.ixtetro.matchquestion.model.PostCommunityViewItem
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import javax.inject.Inject

class PostCommunityViewHolder(val containerView: View) :
    BaseMatchQuestionViewHolder<PostCommunityViewItem>(containerView),
    View.OnClickListener {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    init {
        // Runs in the constructor, so analyticsPublisher is set before onClick can use it; the !!
        // throws if appComponent is null.
        IxteTro.INSTANCE.appComponent!!.inject(this)
    }

    /**
     * Stamps network state, student id and a fixed screen name; the cast needs the application
     * object to be IxteTro.
     */
    private fun logAnalyticsEvent(event: String) {
        containerView.context?.let {
            (it.applicationContext as IxteTro).analytics.createEvent(event)
                .setNetworkState(NetworkUtils.isConnected(it).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .setScreenName("MatchActivityPage")
                .flush()
        }
    }


    override fun bind(matchedQuestion: PostCommunityViewItem, adapterPosition: Int) {
        // buttonText and title are resource ids read with getText, so each must name an existing
        // string resource.
        containerView.findViewById<Button>(R.id.postOnCommunityButton).text =
            containerView.context.getText(matchedQuestion.buttonText)
        containerView.findViewById<Button>(R.id.postOnCommunityButton).setOnClickListener(this)
        containerView.findViewById<TextView>(R.id.postOnCommunityTitle).text =
            containerView.context.getText(matchedQuestion.title)
    }

    override fun onClick(v: View?) {
        performAction(ResetAction)
        // The exit event always reports source "bounty" and match_result_shown true, whatever the
        // item holds.
        analyticsPublisher.publish(
            AnalyticsEvent(
                "match_page_exit", mapOf(
                    "source" to "bounty",
                    "match_result_shown" to true
                )
            )
        )
        logAnalyticsEvent("FabPostInCommunityClick")
    }

}
