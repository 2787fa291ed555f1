/*
 * Binds a scheduled-quiz notification model into a card with heading, title, subtitle, action
 * button, optional skip link, thumbnail and heading icon, and attaches click handlers. The init
 * block injects deeplinkAction before bind can use it. The button and thumbnail card open
 * data.deeplink, send two analytics actions through dispatchAction, then finish the hosting
 * Activity. Skip sends the same two actions and finishes without navigating, while a root tap only
 * sends the viewed event. Each bind also stores currentDay in default preferences under
 * "quiz_current_day".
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
import androidx.core.content.edit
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

class NcertQuizViewHolder(itemView: View) :
    ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    /**
     * Filled by the inject call in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    init {
        // The component is forced with !!, so creating this holder before the app component exists
        // throws NullPointerException.
        IxteTro.instance.getAppComponent()!!.inject(this)
    }

    override fun bind(data: ScheduledQuizNotificationModel) {
        // Null text fields become empty strings, so a recycled view never shows the previous
        // item's text.
        itemView.findViewById<TextView>(R.id.headingQuizNcert).text = data.heading ?: ""
        itemView.findViewById<TextView>(R.id.titleQuizNcert).text = data.title ?: ""
        itemView.findViewById<TextView>(R.id.subtitleQuizNcert).text = data.subTitle ?: ""
        itemView.findViewById<Button>(R.id.btnQuizNcert).text = data.btnText ?: ""
        // isSkippable is nullable; only an explicit true shows skip, and null or false uses GONE
        // so the link takes no layout space.
        itemView.findViewById<TextView>(R.id.skipQuizNcert).visibility =
            if (data.isSkippable == true) View.VISIBLE else View.GONE
        // Listeners are reassigned on every bind, replacing the previous item's closures so clicks
        // always act on the current data.
        itemView.findViewById<TextView>(R.id.skipQuizNcert).setOnClickListener {
            // A null heading is sent as "new_quiz" here but as "" in the viewed event below,
            // because that event uses orEmpty.
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "QuizAlertClick",
                    eventParams = hashMapOf(
                        "quiz_title" to AppUtils.orDefaultValue(data.heading, "new_quiz"),
                        "click_btn" to "skip"
                    )
                )
            )
            // After both events the context is cast to Activity and finished; a non-Activity
            // context would throw ClassCastException.
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "quizalertviewed_v2",
                    eventParams = hashMapOf(
                        "quiz_clicked" to "new",
                        "quiz_title" to data.heading.orEmpty(),
                        "student_id" to StudentPrefs.getStudentId()
                    )
                )
            )
            (itemView.context as Activity).finish()
        }
        itemView.findViewById<Button>(R.id.btnQuizNcert).setOnClickListener {
            // Navigation starts before the analytics calls and before finish, so the deeplink is
            // launched while the Activity is still alive.
            deeplinkAction.performAction(
                itemView.context,
                data.deeplink,
                Bundle().apply {
                    // These extras go to performAction unchanged; what clear_task and source do is
                    // decided inside DeeplinkAction.
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                }
            )
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "QuizAlertClick",
                    eventParams = hashMapOf(
                        "quiz_title" to AppUtils.orDefaultValue(data.heading, "new_quiz"),
                        "click_btn" to "cta"
                    )
                )
            )
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "quizalertviewed_v2",
                    eventParams = hashMapOf(
                        "quiz_clicked" to "new",
                        "quiz_title" to data.heading.orEmpty(),
                        "student_id" to StudentPrefs.getStudentId()
                    )
                )
            )
            (itemView.context as Activity).finish()
        }

        // A root tap only logs the viewed event; it neither navigates nor closes the screen.
        itemView.findViewById<ConstraintLayout>(R.id.rootNcert).setOnClickListener {
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "quizalertviewed_v2",
                    eventParams = hashMapOf(
                        "quiz_clicked" to "new",
                        "quiz_title" to data.heading.orEmpty(),
                        "student_id" to StudentPrefs.getStudentId()
                    )
                )
            )
        }

        // Mirrors the button exactly, including click_btn "cta", so analytics cannot tell a
        // thumbnail tap from a button tap.
        itemView.findViewById<CardView>(R.id.cvThumbnailNcert).setOnClickListener {
            deeplinkAction.performAction(
                itemView.context,
                data.deeplink,
                Bundle().apply {
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                }
            )
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "QuizAlertClick",
                    eventParams = hashMapOf(
                        "quiz_title" to AppUtils.orDefaultValue(data.heading, "new_quiz"),
                        "click_btn" to "cta"
                    )
                )
            )
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "quizalertviewed_v2",
                    eventParams = hashMapOf(
                        "quiz_clicked" to "new",
                        "quiz_title" to data.heading.orEmpty(),
                        "student_id" to StudentPrefs.getStudentId()
                    )
                )
            )
            (itemView.context as Activity).finish()
        }

        // A null imageUrl is passed as an empty string; ocrText and the dmathView math view go in
        // alongside the ImageView, with the quiz thumbnail placeholder.
        AppUtils.loadThumbnailWithOcr(
            itemView.findViewById<ImageView>(R.id.thumbnailQuizNcert),
            data.imageUrl ?: "", itemView.findViewById<MathViewSimilar>(R.id.dmathView), data.ocrText,
            R.drawable.placeholder_thumbnail_quiz
        )
        // A null headingIcon is passed as an empty string, with the quiz header placeholder as
        // fallback.
        AppUtils.loadImage(
            itemView.findViewById<ImageView>(R.id.headingIconQuizNcert),
            data.headingIcon ?: "",
            placeholderResId = R.drawable.placeholder_quiz_header
        )

        // Rewritten on every bind, so the value from the last bound item wins; androidx edit
        // applies asynchronously unless commit is requested.
        AppUtils.getDefaultPrefs().edit { putString("quiz_current_day", data.currentDay.toString()) }
    }
}
