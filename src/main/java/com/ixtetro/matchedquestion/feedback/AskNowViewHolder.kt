/*
 * Binds an AskNowViewItem by resolving its button text and title as string resources through the
 * view's context, and makes this holder the button's click listener. A click first dispatches
 * BackPressed through the base holder. It then records the "askAgainFromFeedback" event with the
 * network state, the stored student id and a fixed screen name.
 */
package com.ixtetro.matchedquestion.feedback

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BackPressed
import com.ixtetro.createEvent
import com.ixtetro.defaultPrefs
import com.ixtetro.orDefaultValue
import com.ixtetro.matchquestion.model.AskNowViewItem
import com.ixtetro.utils.NetworkUtils

class AskNowViewHolder(val containerView: View) : ActionViewHolder<AskNowViewItem>(containerView), View.OnClickListener {

    override fun bind(matchedQuestion: AskNowViewItem) {
        val askNowButton : Button = containerView.findViewById(R.id.askNowButton)
        askNowButton.text =  containerView.context.getText(matchedQuestion.buttonText)
        // onClick reads no bound data, so this one listener acts the same for whatever item was
        // bound last.
        containerView.findViewById<Button>(R.id.askNowButton).setOnClickListener(this)

        val askQuestionTitle : TextView = containerView.findViewById(R.id.askQuestionTitle)
        askQuestionTitle.text =  containerView.context.getText(matchedQuestion.title)
    }

    override fun onClick(v: View?) {
        // The action is dispatched before the event is built, so it goes out even if tracking
        // throws afterwards.
        dispatchAction(BackPressed)
        askAgain("askAgainFromFeedback")
    }

    private fun askAgain(eventName: String) {
        containerView.context?.let {
            // The cast assumes the application context is always IxteTro.
            val studentProperties = (it.applicationContext as IxteTro).studentPropertiesEvents
            // Connectivity is sent as the text "true" or "false"; the student id falls back to ""
            // when the preference is unset, before orDefaultValue is applied.
            studentProperties.createEvent(eventName)
                    .addNetworkState(NetworkUtils.isConnected(it).toString())
                    .addStudentId(defaultPrefs(it).getString("student_id", "").orDefaultValue())
                    .addScreenName("ViewAnswerActivityPage")
                    .track()
        }
    }
}
