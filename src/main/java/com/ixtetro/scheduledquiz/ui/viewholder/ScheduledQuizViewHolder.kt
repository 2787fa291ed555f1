/*
 * Binds a scheduled-quiz notification model into a card. It fills in the texts and images and
 * shows the skip link only when the model allows it. The button and the title each open a deeplink
 * through the injected DeeplinkAction, log two analytics events through dispatchAction, and then
 * finish the host Activity. Skip logs the same two events and finishes without navigating, while a
 * tap on the root only logs the view event. Every bind also stores the model's current day in the
 * default preferences.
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
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.widgets.mathview.MathViewSimilar
import javax.inject.Inject

class ScheduledQuizViewHolder(itemView: View) :
    ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    /**
     * Filled by the init block; being lateinit, it throws if a click handler reads it before
     * injection has run.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Injection happens in init, so deeplinkAction is ready before bind runs; the cast fails if
     * the app component is not a IxteTroComponent.
     */
    init {
        (IxteTro.getInstance().getAppComponent() as IxteTroComponent).inject(this)
    }

    /**
     * Listeners are set again on every bind, replacing the earlier ones, so a reused holder always
     * acts on the latest model.
     */
    override fun bind(data: ScheduledQuizNotificationModel) {

        itemView.findViewById<TextView>(R.id.headingQuizWord).text = data.heading ?: ""
        itemView.findViewById<Button>(R.id.btnQuizWord).text = data.btnText ?: ""
        itemView.findViewById<TextView>(R.id.titleQuizWord).text = data.title ?: ""
        // isSkippable is nullable, so both null and false hide the skip view.
        itemView.findViewById<TextView>(R.id.skipQuizWord).visibility =
            if (data.isSkippable == true) View.VISIBLE else View.GONE
        // Skip does not navigate; it casts the context to Activity to finish it, so a non-Activity
        // context would throw ClassCastException.
        itemView.findViewById<TextView>(R.id.skipQuizWord).setOnClickListener {
            val eventMap = HashMap<String, Any>()
            // A null heading becomes "new_quiz" here, but an empty string in the
            // quizalertviewed_v2 map, so the two events can carry different titles for the same
            // card.
            eventMap["quiz_title"] = AppUtils.orDefaultValue(data.heading, "new_quiz")
            eventMap["click_btn"] = "skip"
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick",
                    eventMap
                )
            )
            val clickEventMap = HashMap<String, Any>()
            clickEventMap["quiz_clicked"] = "new"
            clickEventMap["quiz_title"] = data.heading ?: ""
            clickEventMap["student_id"] = StudentPrefs.getStudentId()
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    clickEventMap
                )
            )
            (itemView.context as Activity).finish()
        }

        // A title tap opens secondaryDeeplink, not deeplink, yet it reports click_btn as "cta",
        // the same as the button.
        itemView.findViewById<TextView>(R.id.titleQuizWord).setOnClickListener {
            deeplinkAction.performAction(
                itemView.context,
                data.secondaryDeeplink,
                Bundle().apply { putBoolean("clear_task", false); putString("source", "DeeplinkClick") })
            val eventMap = HashMap<String, Any>()
            eventMap["quiz_title"] = AppUtils.orDefaultValue(data.heading, "new_quiz")
            eventMap["click_btn"] = "cta"
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick",
                    eventMap
                )
            )
            val clickEventMap = HashMap<String, Any>()
            clickEventMap["quiz_clicked"] = "new"
            clickEventMap["quiz_title"] = data.heading ?: ""
            clickEventMap["student_id"] = StudentPrefs.getStudentId()
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    clickEventMap
                )
            )
            (itemView.context as Activity).finish()
        }

        // This handler logs the view event only; it neither navigates nor finishes. A tap on a
        // child that has its own listener is handled by that child instead.
        itemView.findViewById<ConstraintLayout>(R.id.rootWord).setOnClickListener {
            val clickEventMap = HashMap<String, Any>()
            clickEventMap["quiz_clicked"] = "new"
            clickEventMap["quiz_title"] = data.heading ?: ""
            clickEventMap["student_id"] = StudentPrefs.getStudentId()
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    clickEventMap
                )
            )
        }

        // The deeplink is performed before the events are sent and the Activity finishes, with
        // clear_task false and source "DeeplinkClick".
        itemView.findViewById<Button>(R.id.btnQuizWord).setOnClickListener {
            deeplinkAction.performAction(
                itemView.context,
                data.deeplink,
                Bundle().apply { putBoolean("clear_task", false); putString("source", "DeeplinkClick") })
            val eventMap = HashMap<String, Any>()
            eventMap["quiz_title"] = AppUtils.orDefaultValue(data.heading, "new_quiz")
            eventMap["click_btn"] = "cta"
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick",
                    eventMap
                )
            )
            val clickEventMap = HashMap<String, Any>()
            clickEventMap["quiz_clicked"] = "new"
            clickEventMap["quiz_title"] = data.heading ?: ""
            clickEventMap["student_id"] = StudentPrefs.getStudentId()
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    clickEventMap
                )
            )
            (itemView.context as Activity).finish()
        }
        // A null imageUrl is passed as an empty string, and ocrText and the math view are passed
        // with it.
        AppUtils.loadImageOrOcr(
            itemView.findViewById<ImageView>(R.id.thumbnailQuizWord),
            data.imageUrl ?: "",
            itemView.findViewById<MathViewSimilar>(R.id.mathViewQuizWord),
            data.ocrText,
            R.drawable.placeholder_thumbnail_quiz
        )
        AppUtils.loadImage(
            itemView.findViewById<ImageView>(R.id.headingIconQuizWord),
            data.headingIcon ?: "",
            placeHolder = R.drawable.placeholder_quiz_header
        )

        //saving quiz current day to shared preference
        AppUtils.defaultPrefs().edit {
            // Each bind overwrites the stored value. The KTX edit block applies the change
            // asynchronously by default.
            putString("quiz_current_day", data.currentDay.toString())
        }
    }
}
