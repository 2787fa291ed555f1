/*
 * Binds a motivation-style quiz alert from a ScheduledQuizNotificationModel: heading, button text,
 * heading icon, an overlay image, and a thumbnail loaded together with a math view from the image
 * URL and OCR text. The button and the thumbnail card each open the model's deeplink, dispatch
 * QuizAlertClick with click_btn cta and quizalertviewed_v2, then finish the hosting Activity. Skip
 * sends the same two events with click_btn skip and finishes without navigating. A tap elsewhere
 * on the root only sends the viewed event. Each bind also stores currentDay in shared preferences
 * under quiz_current_day.
 */
package com.ixtetro.scheduledquiz.ui.viewholder

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventTracked
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.widgets.mathview.MathViewSimilar
import javax.inject.Inject

class
MotivationViewHolder(itemView: View) :
    ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    init {
        // Injection runs in the constructor, so deeplinkAction is set before bind attaches the
        // listeners that use it.
        IxteTro.instance.appComponent.inject(this)
    }

    // Each bind replaces the previous click listeners, since a view holds one listener, so a
    // recycled view acts on the latest data; null texts show as empty strings.
    override fun bind(data: ScheduledQuizNotificationModel) {
        itemView.findViewById<Button>(R.id.btnQuizMotivation).apply {
            text = data.btnText ?: ""
        }
        itemView.findViewById<TextView>(R.id.headingQuizMotivation).text = data.heading ?: ""

        itemView.findViewById<Button>(R.id.btnQuizMotivation).setOnClickListener {
            // The extras set clear_task to false and source to DeeplinkClick, the same bundle the
            // card tap builds.
            deeplinkAction.performAction(itemView.context, data.deeplink, Bundle().apply {
                putBoolean("clear_task", false)
                putString("source", "DeeplinkClick")
            })
            // The click event carries the heading passed through formatQuizTitle with new_quiz,
            // while the viewed event carries the raw heading or an empty string.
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

        // A tap on the card background only reports a view, with no navigation and no finish.
        itemView.findViewById<ConstraintLayout>(R.id.rootMotivation)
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

        // The thumbnail card repeats the button's path: deeplink, both events with click_btn cta,
        // then finish. The context cast means this view must live in an Activity.
        itemView.findViewById<CardView>(R.id.cvThumbnailMotivation)
            .setOnClickListener {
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

        itemView.findViewById<TextView>(R.id.skipMotivation).apply {
            // A null isSkippable counts as false, so skip is hidden unless the model sets it to
            // true.
            visibility = if (data.isSkippable == true) View.VISIBLE else View.GONE
        }

        // Skip opens no deeplink and reports click_btn as skip, then closes the screen.
        itemView.findViewById<TextView>(R.id.skipMotivation).setOnClickListener {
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

        itemView.findViewById<ImageView>(R.id.thumbnailQuizMotivation).apply {
            // Both the thumbnail and the math view go into one call along with ocrText; a null
            // imageUrl is sent as an empty string with the thumbnail placeholder.
            AppUtils.loadImageWithMath(
                this,
                data.imageUrl ?: "",
                itemView.findViewById<MathViewSimilar>(R.id.mathViewQuizMotivation),
                data.ocrText,
                R.drawable.placeholder_thumbnail_quiz
            )
        }

        itemView.findViewById<ImageView>(R.id.headingIconQuizMotivation).apply {
            AppUtils.loadImage(this, data.headingIcon ?: "", placeholder = R.drawable.placeholder_quiz_header)
        }

        itemView.findViewById<ImageView>(R.id.overlayQuizMotivation).apply {
            // The overlay uses the thumbnail placeholder rather than the header one, and a null
            // overlayImage is sent as an empty string.
            AppUtils.loadImage(this, data.overlayImage ?: "", placeholder = R.drawable.placeholder_thumbnail_quiz)
        }
        // Written on every bind, so the stored day follows the last alert shown; apply changes the
        // in-memory value at once and saves to disk in the background.
        val editor = AppUtils.getSharedPrefs().edit()
        editor.putString("quiz_current_day", data.currentDay.toString())
        editor.apply()
    }
}
