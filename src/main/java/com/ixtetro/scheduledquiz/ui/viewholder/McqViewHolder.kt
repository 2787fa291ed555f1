/*
 * Binds one multiple-choice quiz alert to an item view from a ScheduledQuizNotificationModel. It
 * fills the heading, question, button text, heading icon and option texts, then wires the click
 * handlers. The button and the options area each open the model's deeplink, dispatch a
 * QuizAlertClick event with click_btn cta and a quizalertviewed_v2 event, and finish the hosting
 * Activity. Skip sends the same two events with click_btn skip and finishes without navigating,
 * while a tap elsewhere on the root only sends the viewed event. Every bind also stores the
 * model's currentDay in shared preferences under quiz_current_day.
 */
package com.ixtetro.scheduledquiz.ui.viewholder

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventTracked
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.utils.StudentPrefs
import javax.inject.Inject

class McqViewHolder(itemView: View) : ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Injection runs in the constructor, so deeplinkAction is set before bind can attach any
     * listener that reads it; reading the lateinit field earlier would throw.
     */
    init {
        IxteTro.instance.appComponent.inject(this)
    }

    /**
     * Each call replaces the listeners left by the previous bind, because a view keeps only one
     * click listener, so a recycled view acts on the latest data. Null text fields show as empty
     * strings rather than the word null.
     */
    override fun bind(data: ScheduledQuizNotificationModel) {
        itemView.findViewById<Button>(R.id.btnQuizMcq).apply {
            text = data.btnText ?: ""
        }
        itemView.findViewById<TextView>(R.id.headingQuizMcq).text = data.heading ?: ""
        itemView.findViewById<TextView>(R.id.tvQuizMcqQuestion).text = data.question ?: ""

        // Finishing casts the item view's context to Activity, so this view must be inflated with
        // an Activity context; finish runs only after the deeplink call and both events.
        itemView.findViewById<Button>(R.id.btnQuizMcq).setOnClickListener {
            // The bundle tells the deeplink handler clear_task is false and tags the source as
            // DeeplinkClick; the same two extras are built for every navigating tap.
            deeplinkAction.performAction(itemView.context, data.deeplink, Bundle().apply {
                putBoolean("clear_task", false)
                putString("source", "DeeplinkClick")
            })
            // The click event sends the heading through formatQuizTitle with new_quiz as its
            // second argument, while the viewed event below sends the raw heading or an empty
            // string.
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick", hashMapOf(
                        Pair("quiz_title", AppUtils.formatQuizTitle(data.heading, "new_quiz")),
                        Pair("click_btn", "cta")
                    )
                )
            )
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2", hashMapOf(
                        Pair("quiz_clicked", "new"),
                        Pair("quiz_title", data.heading ?: ""),
                        Pair("student_id", StudentPrefs.getStudentId())
                    )
                )
            )
            (itemView.context as Activity).finish()
        }

        // Tapping anywhere on the options block does the same as the button, so no single option
        // is singled out or recorded here.
        itemView.findViewById<LinearLayout>(R.id.llQuizOptions).setOnClickListener {
            deeplinkAction.performAction(itemView.context, data.deeplink, Bundle().apply {
                putBoolean("clear_task", false)
                putString("source", "DeeplinkClick")
            })
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick", hashMapOf(
                        Pair("quiz_title", AppUtils.formatQuizTitle(data.heading, "new_quiz")),
                        Pair("click_btn", "cta")
                    )
                )
            )
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2", hashMapOf(
                        Pair("quiz_clicked", "new"),
                        Pair("quiz_title", data.heading ?: ""),
                        Pair("student_id", StudentPrefs.getStudentId())
                    )
                )
            )
            (itemView.context as Activity).finish()
        }

        // A tap on the rest of the card only reports a view; it neither navigates nor closes the
        // screen.
        itemView.findViewById<ConstraintLayout>(R.id.rootMcq)
            .setOnClickListener {
                dispatchAction(
                    AnalyticsEventTracked(
                        "quizalertviewed_v2", hashMapOf(
                            Pair("quiz_clicked", "new"),
                            Pair("quiz_title", data.heading ?: ""),
                            Pair("student_id", StudentPrefs.getStudentId())
                        )
                    )
                )
            }
        itemView.findViewById<TextView>(R.id.skipQuizMcq).apply {
            // A null isSkippable counts as false, so skip stays hidden unless the model says true.
            visibility = if (data.isSkippable == true) View.VISIBLE else View.GONE
        }

        // Skip differs from the button only in click_btn being skip and in opening no deeplink.
        itemView.findViewById<TextView>(R.id.skipQuizMcq).setOnClickListener {
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick", hashMapOf(
                        Pair("quiz_title", AppUtils.formatQuizTitle(data.heading, "new_quiz")),
                        Pair("click_btn", "skip")
                    )
                )
            )
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2", hashMapOf(
                        Pair("quiz_clicked", "new"),
                        Pair("quiz_title", data.heading ?: ""),
                        Pair("student_id", StudentPrefs.getStudentId())
                    )
                )
            )
            (itemView.context as Activity).finish()
        }

        itemView.findViewById<ImageView>(R.id.headingIconQuizMcq).apply {
            // A null icon URL is passed as an empty string, together with the header placeholder
            // drawable.
            AppUtils.loadImage(this, data.headingIcon ?: "", placeholder = R.drawable.placeholder_quiz_header)
        }

        // Only the first four options fill the four option views; any further ones are dropped. A
        // shorter or missing list leaves the spare views empty.
        data.optionsMcq.orEmpty().let {
            for (x in 0..3) {
                when (x) {
                    0 -> itemView.findViewById<TextView>(R.id.tvOptionOneQuiz).text = it.getOrNull(x) ?: ""
                    1 -> itemView.findViewById<TextView>(R.id.tvOptionTwoQuiz).text = it.getOrNull(x) ?: ""
                    2 -> itemView.findViewById<TextView>(R.id.tvOptionThreeQuiz).text = it.getOrNull(x) ?: ""
                    3 -> itemView.findViewById<TextView>(R.id.tvOptionFourQuiz).text = it.getOrNull(x) ?: ""
                }
            }
        }
        // Because this runs on every bind, the stored day follows the last alert bound; apply
        // updates the in-memory preferences at once and writes to disk in the background.
        val editor = AppUtils.getSharedPrefs().edit()
        editor.putString("quiz_current_day", data.currentDay.toString())
        editor.apply()
    }

    companion object
}
