/*
 * Renders a scheduled quiz alert card from a ScheduledQuizNotificationModel and wires up its taps.
 * bind fills in the heading, button text and images, then sets listeners that report analytics
 * events through dispatchAction. The skip link, the call-to-action button and the thumbnail card
 * each close the hosting Activity, and only the button and the card open the model's deeplink
 * first. A tap on the card root only logs a view event. Each bind also stores the model's current
 * day in the default preferences.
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
 * Gets its DeeplinkAction from the application component's inject call rather than through the
 * constructor.
 */
class QuizPostViewHolder(itemView: View) :
        ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * The component is cast to IxteTroComponent and injected here, so deeplinkAction must not
     * be used before construction finishes.
     */
    init {
        (IxteTro.instance.mAppComponent as IxteTroComponent).inject(this)
    }

    /**
     * Every listener is set again on each bind and captures this call's data, so a reused view
     * reports and opens the item it now shows.
     */
    override fun bind(data: ScheduledQuizNotificationModel) {
        with(itemView) {
            findViewById<TextView>(R.id.headingQuizPost).text = data.heading.orEmpty()
            findViewById<Button>(R.id.btnQuizPost).text = data.btnText.orEmpty()

            // Only an explicit true shows the skip link; false and null both hide it.
            findViewById<TextView>(R.id.skipQuizPost).isVisible = data.isSkippable == true

            findViewById<TextView>(R.id.skipQuizPost).setOnClickListener {
                // A null heading is sent differently in the two events: with heading null, this
                // one gets quiz_title "new_quiz" and the next gets "".
                dispatchAction(
                        AnalyticsEventTracked("QuizAlertClick",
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

            // The button and the thumbnail card below share this sequence: start the deeplink,
            // send both events with click_btn "cta", then finish.
            findViewById<Button>(R.id.btnQuizPost).setOnClickListener {
                // The deeplink is started before the Activity is finished, with clear_task false
                // and source "DeeplinkClick" in the extras.
                deeplinkAction.performAction(itemView.context, data.deeplink, Bundle().apply {
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                })
                dispatchAction(
                        AnalyticsEventTracked("QuizAlertClick",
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

            findViewById<CardView>(R.id.cvThumbnailQuizPost).setOnClickListener {
                deeplinkAction.performAction(itemView.context, data.deeplink, Bundle().apply {
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                })
                dispatchAction(
                        AnalyticsEventTracked("QuizAlertClick",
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

            // Logs only the view event and leaves the Activity open.
            findViewById<ConstraintLayout>(R.id.rootPost).setOnClickListener {
                dispatchAction(
                        AnalyticsEventTracked("quizalertviewed_v2",
                                hashMapOf("quiz_clicked" to ("new"),
                                        "quiz_title" to data.heading.orEmpty(),
                                        "student_id" to StudentPrefs.getStudentId())
                        )
                )
            }


            // The image URL, the math view and the OCR text go to the helper together, with the
            // quiz thumbnail drawable as placeholder.
            findViewById<ImageView>(R.id.thumbnailQuizPost).loadImageOrMathView(data.imageUrl.orEmpty(), findViewById<MathViewSimilar>(R.id.mathViewQuizPost), data.ocrText, R.drawable.placeholder_thumbnail_quiz)
            findViewById<ImageView>(R.id.headingIconQuizPost).loadImage(data.headingIcon.orEmpty(), placeholderImage = R.drawable.placeholder_quiz_header)
            // Remember the quiz day that was last shown
            defaultPrefs().edit().apply {
                // The outer apply is Kotlin's scope function, and the trailing apply is the
                // editor's asynchronous write. Because each bind overwrites the key, the day of
                // the last bound item is the one kept.
                putString("quiz_current_day", data.currentDay.toString())
            }.apply()
        }
    }
}
