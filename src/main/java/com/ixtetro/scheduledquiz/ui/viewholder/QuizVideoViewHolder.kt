/*
 * Binds the same quiz notification model to a video-style card: button and heading text, a
 * thumbnail that can fall back to a math view, a heading icon and an overlay image. The button and
 * the thumbnail each open the item's deeplink, dispatch a "cta" click event and a viewed event,
 * then finish the host Activity. Tapping the card body only dispatches the viewed event. Skip
 * dispatches a "skip" click event and the viewed event before finishing. Like the ask card, each
 * bind stores the item's current day in default preferences, and init must inject deeplinkAction
 * before any thumbnail or button click reads it.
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
import com.ixtetro.loadImageWithMathFallback
import com.ixtetro.orDefaultValue
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.utils.StudentPrefs
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_quiz_video.view.*

class QuizVideoViewHolder(itemView: View) :
    ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    // This is lateinit, filled by the component's inject call in init; a click before that would
    // throw UninitializedPropertyAccessException.
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    init {
        (IxteTro.INSTANCE.appComponent as IxteTroComponent).inject(this)
    }

    // Only the button and heading get text here; null values become empty strings so a recycled
    // holder doesn't show stale text.
    override fun bind(item: ScheduledQuizNotificationModel) {


        itemView.btnQuizVideo.text = item.btnText ?: ""
        itemView.headingQuizVideo.text = item.heading ?: ""

        itemView.btnQuizVideo.setOnClickListener {
            // Order matters: the deeplink opens first, then both analytics events are dispatched,
            // and finish runs last. The cast requires an Activity context.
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

        // Tapping the card's parent view only records the viewed event and leaves the screen open.
        itemView.parentQuizVideo.setOnClickListener {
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

        // This handler matches the button's, including click_btn "cta", so analytics cannot tell a
        // thumbnail tap from a button tap.
        itemView.cvThumbnailQuizVideo.setOnClickListener {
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

        // A null or false isSkippable hides skip entirely.
        itemView.skipVideo.visibility = if (item.isSkippable == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Skip never opens the deeplink; it only records events and closes the Activity.
        itemView.skipVideo.setOnClickListener {

            //First Track and then close the activity
            dispatchAction(
                AnalyticsEventTracked(
                    "QuizAlertClick", hashMapOf(
                        "quiz_title" to item.heading.orDefaultValue("new_quiz"),
                        "click_btn" to "skip"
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

        // The thumbnail loader receives the image URL (empty string when null), mathViewVideo, the
        // item's ocrText and a thumbnail placeholder drawable.
        itemView.thumbnailQuizVideo.loadImageWithMathFallback(
            item.imageUrl ?: "",
            itemView.mathViewVideo,
            item.ocrText,
            R.drawable.placeholder_thumbnail_quiz
        )

        // The heading icon shares its placeholder drawable with the ask card's heading icon.
        itemView.headingIconQuizVideo.loadImage(
            item.headingIcon ?: "",
            placeholderDrawableRes = R.drawable.placeholder_quiz_header
        )

        // The overlay reuses the thumbnail placeholder. A null overlayImage is passed as an empty
        // string.
        itemView.overlayQuizVideo.loadImage(
            item.overlayImage ?: "",
            placeholderDrawableRes = R.drawable.placeholder_thumbnail_quiz
        )

        //Store the quiz day of the shown card
        defaultPrefs().edit {
            // This is the same key the ask card writes, so whichever card was bound last sets the
            // stored day. A null currentDay is stored as the text "null".
            putString("quiz_current_day", item.currentDay.toString())
        }

    }
}
