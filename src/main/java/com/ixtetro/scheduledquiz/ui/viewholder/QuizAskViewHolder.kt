/*
 * Binds a scheduled-quiz notification model to an "ask" card: the heading, title, subtitle and
 * button text, up to five images and a heading icon, and wires the card's click handlers. Tapping
 * the card only dispatches a viewed analytics event. Tapping skip or the button dispatches a click
 * event and then the viewed event; the button first opens the item's deeplink. Both then finish
 * the host Activity. Each bind also saves the item's current day in default preferences, and init
 * must inject deeplinkAction before any button click reads it.
 */
package com.ixtetro.scheduledquiz.ui.viewholder

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventTracked
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.defaultPrefs
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.loadImage
import com.ixtetro.orDefaultValue
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.utils.StudentPrefs
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_quiz_ask.view.*

class QuizAskViewHolder(itemView: View) :
    ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    // This is lateinit, so reading it before the init block's injection has run throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    init {
        (IxteTro.INSTANCE.appComponent as IxteTroComponent).inject3(this)
    }

    companion object {}

    // Null text fields become empty strings, so a recycled holder never keeps text from an earlier
    // item. Every listener is replaced on each bind and captures the item currently bound.
    override fun bind(item: ScheduledQuizNotificationModel) {
        itemView.headingQuizAsk.text = item.heading ?: ""
        itemView.btnQuizAsk.text = item.btnText ?: ""
        itemView.subtitleQuizAsk.text = item.subTitle ?: ""
        itemView.titleQuizAsk.text = item.title ?: ""

        // A tap on the card body only reports the viewed event; it neither navigates nor closes
        // the screen.
        itemView.rootAsk.setOnClickListener {
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    hashMapOf(
                        "quiz_clicked" to "new",
                        "quiz_title" to (item.heading ?: ""),
                        "student_id" to StudentPrefs.getStudentId()
                    )
                )
            )
        }

        // isSkippable is nullable, so null and false both hide skip, and GONE frees its layout
        // space.
        itemView.skipQuizAsk.visibility = if (item.isSkippable == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The skip click event carries click_btn "skip", and "new_quiz" is the value passed to
        // orDefaultValue for its title.
        itemView.skipQuizAsk.setOnClickListener {
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick", hashMapOf(
                        "quiz_title" to item.heading.orDefaultValue("new_quiz"),
                        "click_btn" to "skip"
                    )
                )
            )
            // Both events are dispatched before finish. The context is cast to Activity, so
            // inflating this view with a non-Activity context would throw ClassCastException on
            // click.
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    hashMapOf(
                        "quiz_clicked" to "new",
                        "quiz_title" to (item.heading ?: ""),
                        "student_id" to StudentPrefs.getStudentId()
                    )
                )
            )
            (itemView.context as Activity).finish()
        }

        itemView.btnQuizAsk.setOnClickListener {
            // The deeplink is opened before the events and before finish, with a bundle holding
            // clear_task false and source "DeeplinkClick".
            deeplinkAction.performAction(
                itemView.context, item.deeplink, Bundle().apply {
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                }
            )
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick", hashMapOf(
                        "quiz_title" to item.heading.orDefaultValue("new_quiz"),
                        "click_btn" to "cta"
                    )
                )
            )
            dispatchAction(
                AnalyticsEventTracked(
                    "quizalertviewed_v2",
                    hashMapOf(
                        "quiz_clicked" to "new",
                        "quiz_title" to (item.heading ?: ""),
                        "student_id" to StudentPrefs.getStudentId()
                    )
                )
            )
            (itemView.context as Activity).finish()
        }

        //Set Images
        item.imageUrls?.let {
            // Index picks the view: 0 goes to ivAskMiddle, 1 to ivAsk3, 2 to ivAsk3Left, 3 to
            // ivAsk2Left and 4 to ivAsk2. Entries past index 4 are ignored. With three URLs,
            // ivAsk2Left and ivAsk2 get no load call in this bind. A null list skips every image,
            // and a null entry is passed as an empty string.
            for (index in 0 until it.size) {
                when (index) {
                    0 -> itemView.ivAskMiddle.loadImage(
                        it[index] ?: ""
                    )
                    1 -> itemView.ivAsk3.loadImage(
                        it[index] ?: ""
                    )
                    2 -> itemView.ivAsk3Left.loadImage(
                        it[index] ?: ""
                    )
                    3 -> itemView.ivAsk2Left.loadImage(
                        it[index] ?: ""
                    )
                    4 -> itemView.ivAsk2.loadImage(
                        it[index] ?: ""
                    )
                }
            }
        }

        itemView.headingIconQuizAsk.loadImage(
            item.headingIcon ?: "",
            placeholderDrawableRes = R.drawable.placeholder_quiz_header
        )

        //Store the quiz day of the shown card
        defaultPrefs().edit {
            // The edit extension from androidx core applies the change asynchronously by default.
            // toString turns a null currentDay into the text "null".
            putString("quiz_current_day", item.currentDay.toString())
        }
    }
}
