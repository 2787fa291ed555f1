/*
 * Lays the prompt's options out as a horizontal row of equal score cells inside the shared prompt
 * dialog, highlights the tapped cell and reports its text as the answer. newInstance packs a
 * stored active feedback record into the arguments the base class reads.
 */
package com.ixtetro.ui.feedback

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.ixtetro.R
import com.ixtetro.model.AppActiveFeedback

/** The net promoter prompt: how likely the student is to recommend the app, on a 0-10 scale. */
class NpsFeedbackDialog : FeedbackPromptDialog() {

    override fun showOptions(root: View, options: List<String>, onAnswer: (String) -> Unit) {
        val scale = root.findViewById<LinearLayout>(R.id.layoutNpsOptions)
        scale.visibility = View.VISIBLE
        val items = mutableListOf<View>()
        // With no stored options the scale falls back to eleven cells, "0" through "10".
        options.ifEmpty { (0..10).map { it.toString() } }.forEach { score ->
            val item = LayoutInflater.from(root.context).inflate(R.layout.item_nps_sheet, scale, false)
            item.findViewById<TextView>(R.id.tvNpsItem).text = score
            // Zero width with weight 1 splits the row equally, so each of eleven cells takes an
            // eleventh of it.
            item.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            item.setOnClickListener {
                // Identity comparison leaves exactly the tapped cell selected and clears the rest.
                items.forEach { other -> other.isSelected = other === item }
                onAnswer(score)
            }
            items.add(item)
            scale.addView(item)
        }
    }

    companion object {
        fun newInstance(feedback: AppActiveFeedback): NpsFeedbackDialog = NpsFeedbackDialog().apply {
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
