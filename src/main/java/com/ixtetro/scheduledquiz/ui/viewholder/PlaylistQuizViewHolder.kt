/*
 * Binds a scheduled-quiz notification model into a playlist-style card with heading, action
 * button, optional skip link, thumbnail and heading icon, and attaches click handlers. The init
 * block injects deeplinkAction before bind can use it. The button and the thumbnail image open
 * data.deeplink, send a "cta" click event and a viewed event through dispatchAction, then finish
 * the hosting Activity. Skip sends the same pair with "skip" and finishes without navigating, and
 * a root tap only logs the viewed event. Each bind stores currentDay in default preferences under
 * "quiz_current_day".
 */
package com.ixtetro.scheduledquiz.ui.viewholder

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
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

class PlaylistQuizViewHolder(itemView: View) :
    ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    /**
     * Filled by the inject call in init; any access before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    init {
        // The component is forced with !!, so building this holder before the app component exists
        // throws NullPointerException.
        IxteTro.instance.getAppComponent()!!.inject(this)
    }

    override fun bind(data: ScheduledQuizNotificationModel) {
        // Null strings become empty ones, so a recycled card does not keep stale text.
        itemView.findViewById<TextView>(R.id.headingQuizPlaylist).text = data.heading ?: ""
        itemView.findViewById<Button>(R.id.btnQuizPlaylist).text = data.btnText ?: ""
        // Only isSkippable == true shows skip; null or false hides it with GONE.
        itemView.findViewById<TextView>(R.id.skipQuizPlaylist).visibility =
            if (data.isSkippable == true) View.VISIBLE else View.GONE
        // A null heading is reported as "new_quiz" in this click event but as "" in the viewed
        // event, which uses orEmpty.
        itemView.findViewById<TextView>(R.id.skipQuizPlaylist).setOnClickListener {
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "QuizAlertClick",
                    eventParams = hashMapOf("quiz_title" to AppUtils.orDefaultValue(data.heading, "new_quiz")
                    , "click_btn" to "skip")
                )
            )
            // After both events the context is cast to Activity and finished; a non-Activity
            // context throws ClassCastException.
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
        // Deeplink first, then analytics, then finish, so navigation is launched while the
        // Activity is still running.
        itemView.findViewById<Button>(R.id.btnQuizPlaylist).setOnClickListener {
            deeplinkAction.performAction(
                itemView.context,
                data.deeplink,
                Bundle().apply {
                    // Passed unchanged to performAction; their meaning is decided inside
                    // DeeplinkAction.
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                }
            )
            dispatchAction(
                AnalyticsEventTracked(
                    eventName = "QuizAlertClick",
                    eventParams = hashMapOf("quiz_title" to AppUtils.orDefaultValue(data.heading, "new_quiz")
                    , "click_btn" to "cta")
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
        // The thumbnail ImageView itself is clickable and behaves like the button, reporting
        // click_btn "cta" too.
        itemView.findViewById<ImageView>(R.id.thumbnailQuizPlaylist).setOnClickListener {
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
                    eventParams = hashMapOf("quiz_title" to AppUtils.orDefaultValue(data.heading, "new_quiz")
                    , "click_btn" to "cta")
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

        // A root tap only logs the viewed event and leaves the screen open.
        itemView.findViewById<ConstraintLayout>(R.id.rootPlaylist).setOnClickListener {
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

        // Same ImageView as the click target above; a null imageUrl becomes an empty string,
        // passed with ocrText and mathViewQuizPlaylist.
        AppUtils.loadThumbnailWithOcr(
            itemView.findViewById<ImageView>(R.id.thumbnailQuizPlaylist),
            data.imageUrl ?: "", itemView.findViewById<MathViewSimilar>(R.id.mathViewQuizPlaylist), data.ocrText,
            R.drawable.placeholder_thumbnail_quiz
        )
        // A null headingIcon becomes an empty string, with the quiz header placeholder as
        // fallback.
        AppUtils.loadImage(
            itemView.findViewById<ImageView>(R.id.headingIconQuizPlaylist),
            data.headingIcon ?: "",
            placeholderResId = R.drawable.placeholder_quiz_header
        )

        // Shares the "quiz_current_day" key with the NCERT holder, so whichever holder binds last
        // sets the stored value; androidx edit applies asynchronously by default.
        AppUtils.getDefaultPrefs().edit { putString("quiz_current_day", data.currentDay.toString()) }
    }
}
