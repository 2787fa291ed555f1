/*
 * Shows a feedback prompt's answer options as radio buttons inside the shared prompt dialog.
 * newInstance builds the dialog from a stored active feedback record, so the base class can read
 * the title, question, options and submit text back from the arguments.
 */
package com.ixtetro.ui.feedback

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import com.ixtetro.R
import com.ixtetro.model.AppActiveFeedback

/** A feedback prompt (a question asked but not watched, or one with no matches) with its options as a list. */
class FeedbackDialog : FeedbackPromptDialog() {

    override fun showOptions(root: View, options: List<String>, onAnswer: (String) -> Unit) {
        val group = root.findViewById<RadioGroup>(R.id.radioGroupFeedbackOptions)
        options.forEach { option ->
            group.addView(RadioButton(root.context).apply {
                // A fresh id for each button lets the RadioGroup keep only one of them checked at
                // a time.
                id = View.generateViewId()
                text = option
                setOnClickListener { onAnswer(option) }
            })
        }
    }

    companion object {
        fun newInstance(feedback: AppActiveFeedback): FeedbackDialog = FeedbackDialog().apply {
            arguments = bundleOf(
                ARG_ID to feedback.id,
                ARG_TYPE to feedback.type,
                ARG_TITLE to feedback.title,
                ARG_QUESTION to feedback.question,
                ARG_OPTIONS to feedback.options,
                ARG_SUBMIT to feedback.submit
            )
        }
    }
}
