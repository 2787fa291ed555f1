/*
 * Renders the solution variant of a scheduled quiz alert card from a
 * ScheduledQuizNotificationModel. bind sets the heading and button text, loads the solution image
 * or math view, an overlay image and a heading icon, then attaches click listeners. The skip link,
 * the button and the thumbnail card send analytics through dispatchAction and finish the hosting
 * Activity, and only the button and card open the deeplink before closing. A tap on the root only
 * records a view event, and every bind stores the model's current day in the default preferences.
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
import androidx.core.view.isVisible
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventTracked
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.defaultPrefs
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.loadImage
import com.ixtetro.loadImageOrMathView
import com.ixtetro.orIfNull
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.widgets.mathview.MathViewSimilar
import javax.inject.Inject

/**
 * Item holder whose DeeplinkAction field is filled by injection rather than passed in.
 */
class SolutionViewHolder(itemView: View) :
        ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Injection runs during construction, so deeplinkAction is set before any bind or click uses
     * it.
     */
    init {
        (IxteTro.instance.mAppComponent as IxteTroComponent).inject(this)
    }

    /**
     * Listeners are replaced on every bind and capture this call's data, so a recycled view acts
     * on its current item.
     */
    override fun bind(data: ScheduledQuizNotificationModel) {
        with(itemView) {
            findViewById<TextView>(R.id.headingSolution).text = data.heading.orEmpty()
            findViewById<Button>(R.id.btnSolution).text = data.btnText.orEmpty()

            // The skip link shows only when isSkippable is exactly true; null hides it like false.
            findViewById<TextView>(R.id.skipSolution).isVisible = data.isSkippable == true

            // Skip closes the Activity without opening any deeplink; the cast needs the item
            // view's context to be that Activity.
            findViewById<TextView>(R.id.skipSolution).setOnClickListener {
                // orIfNull turns a null heading into "new_quiz" for this event, while the next
                // event uses orEmpty and sends "" for the same heading.
                dispatchAction(AnalyticsEventTracked("QuizAlertClick",
                        hashMapOf("quiz_title" to (data.heading.orIfNull("new_quiz")), "click_btn" to "skip")))
                dispatchAction(
                        AnalyticsEventTracked("quizalertviewed_v2",
                                hashMapOf("quiz_clicked" to ("new"),
                                        "quiz_title" to data.heading.orEmpty(),
                                        "student_id" to StudentPrefs.getStudentId())
                        )
                )
                (itemView.context as Activity).finish()
            }

            findViewById<Button>(R.id.btnSolution).setOnClickListener {
                // Opens the deeplink first, with clear_task false and source "DeeplinkClick", then
                // reports the "cta" click and the view event before finishing.
                deeplinkAction.performAction(itemView.context, data.deeplink, Bundle().apply {
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                })
                dispatchAction(AnalyticsEventTracked("QuizAlertClick",
                        hashMapOf("quiz_title" to (data.heading.orIfNull("new_quiz")), "click_btn" to "cta")))
                dispatchAction(
                        AnalyticsEventTracked("quizalertviewed_v2",
                                hashMapOf("quiz_clicked" to ("new"),
                                        "quiz_title" to data.heading.orEmpty(),
                                        "student_id" to StudentPrefs.getStudentId())
                        )
                )
                (itemView.context as Activity).finish()

            }

            // The thumbnail card behaves exactly like the button: deeplink, the two events with
            // click_btn "cta", then finish.
            findViewById<CardView>(R.id.cvThumbnailQuizSolution).setOnClickListener {
                deeplinkAction.performAction(itemView.context, data.deeplink, Bundle().apply {
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                })
                dispatchAction(AnalyticsEventTracked("QuizAlertClick",
                        hashMapOf("quiz_title" to (data.heading.orIfNull("new_quiz")), "click_btn" to "cta")))
                dispatchAction(
                        AnalyticsEventTracked("quizalertviewed_v2",
                                hashMapOf("quiz_clicked" to ("new"),
                                        "quiz_title" to data.heading.orEmpty(),
                                        "student_id" to StudentPrefs.getStudentId())
                        )
                )
                (itemView.context as Activity).finish()
            }

            // The image URL, math view and OCR text are handed to the helper together, with the
            // quiz thumbnail drawable as placeholder.
            findViewById<ImageView>(R.id.ivSolution).loadImageOrMathView(data.imageUrl.orEmpty(), findViewById<MathViewSimilar>(R.id.mathViewSolution), data.ocrText, R.drawable.placeholder_thumbnail_quiz)
            // A null overlayImage becomes an empty string, so the thumbnail placeholder is passed
            // for that case too.
            findViewById<ImageView>(R.id.overlaySolution).loadImage(data.overlayImage.orEmpty(), placeholderImage = R.drawable.placeholder_thumbnail_quiz)
            findViewById<ImageView>(R.id.headingIconSolution).loadImage(data.headingIcon.orEmpty(), placeholderImage = R.drawable.placeholder_quiz_header)

            // Logs only the view event and keeps the Activity open.
            findViewById<ConstraintLayout>(R.id.rootQuestion).setOnClickListener {
                dispatchAction(
                        AnalyticsEventTracked("quizalertviewed_v2",
                                hashMapOf("quiz_clicked" to ("new"),
                                        "quiz_title" to data.heading.orEmpty(),
                                        "student_id" to StudentPrefs.getStudentId())
                        )
                )
            }

            // Remember the quiz day that was last shown
            defaultPrefs().edit().apply {
                // The trailing apply writes asynchronously, and since each bind writes the same
                // key, the last bound item's day is the one that stays stored.
                this.putString("quiz_current_day", data.currentDay.toString())
            }.apply()
        }
    }

}
