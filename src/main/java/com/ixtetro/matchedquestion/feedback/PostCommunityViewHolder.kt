/*
 * Binds a PostCommunityViewItem's button label and title, both taken as string resource ids and
 * resolved through the view's context. The holder itself handles the button's clicks. A click
 * dispatches ResetAction through the base holder, then tracks "FabPostInCommunityClick". That
 * event carries connectivity, the stored student id and the screen name "MatchActivityPage".
 */
package com.ixtetro.matchedquestion.feedback

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ResetAction
import com.ixtetro.createEvent
import com.ixtetro.defaultPrefs
import com.ixtetro.orDefaultValue
import com.ixtetro.matchquestion.model.PostCommunityViewItem
import com.ixtetro.utils.NetworkUtils

class PostCommunityViewHolder(val containerView: View) : ActionViewHolder<PostCommunityViewItem>(containerView), View.OnClickListener {

    override fun bind(matchedQuestion: PostCommunityViewItem) {
        val fabPost : Button = containerView.findViewById(R.id.postOnCommunityButton)
        fabPost.text =  containerView.context.getText(matchedQuestion.buttonText)
        // The same button is looked up a second time; because the listener is the holder,
        // rebinding never adds listeners.
        containerView.findViewById<Button>(R.id.postOnCommunityButton).setOnClickListener(this)

        val postOnComTitle : TextView = containerView.findViewById(R.id.postOnCommunityTitle)
        postOnComTitle.text =  containerView.context.getText(matchedQuestion.title)
    }

    override fun onClick(v: View?) {
        // Dispatching comes first, so the reset happens even if building or sending the event
        // fails.
        dispatchAction(ResetAction)
        trackEvent("FabPostInCommunityClick")
    }

    private fun trackEvent(eventName: String) {
        containerView.context?.let {
            // The cast assumes the application context is always IxteTro.
            val studentProperties = (it.applicationContext as IxteTro).studentPropertiesEvents
            // The network state is Boolean.toString, i.e. "true" or "false". A missing
            // "student_id" preference yields "" before orDefaultValue.
            studentProperties.createEvent(eventName)
                    .addNetworkState(NetworkUtils.isConnected(it).toString())
                    .addStudentId(defaultPrefs(it).getString("student_id", "").orDefaultValue())
                    .addScreenName("MatchActivityPage")
                    .track()
        }
    }
}
