/*
 * Binds a scheduled-quiz notification model to a card. It fills in the heading, the button text
 * and two images, wires up the click handlers, and saves the model's current day to shared
 * preferences. The call-to-action button opens the model's deeplink through the injected
 * deeplinkAction, sends two analytics events through dispatchAction, then finishes the host
 * Activity. The skip label sends its own two events and finishes the Activity. A tap on the card
 * root sends only the viewed event. Injection runs in init, so deeplinkAction is set before bind
 * can attach any listener that uses it.
 */
package com.ixtetro.scheduledquiz.ui.viewholder

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventTracked
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.utils.StudentPrefs
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class ScheduledQuizViewHolder2(itemView: View) : ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    /**
     * Set by the component injection in init, and read only inside the call-to-action click
     * handler.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction


    /**
     * Runs at construction, so the lateinit field is set before any click can reach navigate.
     */
    init {
        (IxteTro.instance.appComponent as IxteTroComponent).inject(this)
    }

    override fun bind(data: ScheduledQuizNotificationModel) {

        // A null heading or null button text shows as an empty string.
        itemView.findViewById<TextView>(R.id.headingQuizGame).text = data.heading ?: ""

        itemView.findViewById<Button>(R.id.btnQuizGame).text = data.btnText ?: ""

        // Listeners are set again on every bind, so a recycled holder acts on the latest data
        // only.
        itemView.findViewById<Button>(R.id.btnQuizGame).setOnClickListener {

            // Extras passed to navigation: clear_task set to false, and a source tag.
            val bundle = Bundle().apply {
                putBoolean("clear_task", false)
                putString("source", "DeeplinkClick")
            }
            // Navigation starts first, then both events are sent, then the host Activity finishes.
            // The cast of the view's context to Activity needs the holder to sit in an Activity.
            deeplinkAction.navigate(
                itemView.context,
                data.deeplink,
                bundle
            )

            // Click event tagged "cta". The title comes from AppUtils.getQuizTitle with the
            // "new_quiz" argument.
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick",
                    hashMapOf<String, Any>().apply {
                        put(
                            "quiz_title",
                            AppUtils.getQuizTitle(data.heading ,"new_quiz")
                        )
                        put(
                            "click_btn",
                            "cta"
                        )

                    }
                )
            )

            // The same viewed event is sent by all three handlers. It carries the raw heading
            // (empty when null) and the student id read when the click happens.
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    hashMapOf<String, Any>().apply {
                        put(
                            "quiz_clicked",
                            "new"
                        )
                        put(
                            "quiz_title",
                            data.heading ?: ""
                        )
                        put("student_id", StudentPrefs.studentId)
                    }
                )
            )
            (itemView.context as Activity).finish()
        }

        // A tap on the card outside the controls only logs the viewed event. It does not navigate
        // and does not finish the Activity.
        itemView.findViewById<ConstraintLayout>(R.id.rootGame).setOnClickListener {

            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    hashMapOf<String, Any>().apply {
                        put(
                            "quiz_clicked",
                            "new"
                        )
                        put(
                            "quiz_title",
                            data.heading ?: ""
                        )
                        put("student_id", StudentPrefs.studentId)
                    }
                )
            )


        }

        // Visible only when isSkippable is exactly true; null or false hides the label.
        itemView.findViewById<TextView>(R.id.skipGame).isVisible =
        data.isSkippable == true

        // Skip logs a click tagged "skip" and then the viewed event, then finishes the Activity
        // without navigating.
        itemView.findViewById<TextView>(R.id.skipGame).setOnClickListener {

            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick",
                    hashMapOf<String, Any>().apply {
                        put(
                            "quiz_title",
                            AppUtils.getQuizTitle(data.heading ,"new_quiz")
                        )
                        put(
                            "click_btn",
                            "skip"
                        )

                    }
                )
            )

            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    hashMapOf<String, Any>().apply {
                        put(
                            "quiz_clicked",
                            "new"
                        )
                        put(
                            "quiz_title",
                            data.heading ?: ""
                        )
                        put("student_id", StudentPrefs.studentId)
                    }
                )
            )


            (itemView.context as Activity).finish()
        }


        // A null URL is passed as an empty string, with the placeholder drawable given as
        // drawableId.
        AppUtils.loadImage(
            itemView.findViewById<CircleImageView>(R.id.thumbnailQuizGame),
            data.imageUrl ?: "",
            drawableId = R.drawable.placeholder_thumbnail_quiz
        )



        AppUtils.loadImage(
            itemView.findViewById<ImageView>(R.id.headingIconQuizGame),
            data.headingIcon ?: "",
            drawableId = R.drawable.placeholder_quiz_header
        )

        // Written on every bind, so the last item bound sets the stored day. If currentDay is
        // null, its toString stores the text "null". apply() saves asynchronously.
        val editor = AppUtils.getSharedPreferences().edit()
        editor.putString(
            "quiz_current_day", data.currentDay.toString()
        )
        editor.apply()
    }
}
