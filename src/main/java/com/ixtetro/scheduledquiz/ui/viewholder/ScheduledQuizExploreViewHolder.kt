/*
 * Binds a ScheduledQuizNotificationModel into an explore-style quiz card: heading, title, button
 * text, a thumbnail (image or OCR math text) and a header icon. Each bind also saves the model's
 * current day to shared preferences. Tapping the card body only dispatches a viewed event through
 * dispatchAction. The skip label and the button dispatch a click event and a viewed event and then
 * finish the hosting Activity; the button first passes the model's deeplink to the injected
 * DeeplinkAction.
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

class ScheduledQuizExploreViewHolder(itemView: View) :
    ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    /**
     * Set once by the inject call in init and read only inside the button's click listener, so it
     * is always filled before a tap can reach it.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    init {
        (IxteTro.INSTANCE.appComponent as IxteTroComponent).inject(this)
    }

    override fun bind(data: ScheduledQuizNotificationModel) {
        // Null fields become empty text, so a recycled holder never keeps the previous item's
        // strings in these three views.
        itemView.findViewById<TextView>(R.id.headingExplore).text = data.heading ?: ""
        itemView.findViewById<TextView>(R.id.titleExplore).text = data.title ?: ""
        itemView.findViewById<Button>(R.id.btnExplore).text = data.btnText ?: ""

        // A tap on the card body only logs the viewed event; it neither opens the deeplink nor
        // closes the screen.
        itemView.findViewById<ConstraintLayout>(R.id.rootExplore).setOnClickListener {
            val map = hashMapOf<String, Any>(
                "quiz_clicked" to "new",
                "quiz_title" to (data.heading ?: ""),
                "student_id" to StudentPrefs.studentId
            )
            dispatchAction(AnalyticsEventTracked("quizalertviewed_v2", map))
        }

        // Only an explicit true shows skip; null and false both hide it with GONE, so it takes no
        // layout space.
        itemView.findViewById<TextView>(R.id.skipExplore)
            .visibility = if (data.isSkippable == true) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.skipExplore).setOnClickListener {
            // This event takes its title from getQuizTitleOrDefault with "new_quiz" as the
            // default, while the viewed event below sends heading or an empty string, so a null
            // heading can give the two events different titles.
            val map = hashMapOf<String, Any>(
                "quiz_title" to AppUtils.getQuizTitleOrDefault(data.heading, "new_quiz"),
                "click_btn" to "skip"
            )
            dispatchAction(AnalyticsEventTracked("QuizAlertClick", map))
            val map1 = hashMapOf<String, Any>(
                "quiz_clicked" to "new",
                "quiz_title" to (data.heading ?: ""),
                "student_id" to StudentPrefs.studentId
            )
            // The host is finished only after both events are dispatched; the cast needs the item
            // view to carry an Activity context and throws ClassCastException otherwise.
            dispatchAction(AnalyticsEventTracked("quizalertviewed_v2", map1))
            (itemView.context as Activity).finish()
        }

        itemView.findViewById<Button>(R.id.btnExplore).setOnClickListener {
            // The deeplink is started before the events and before finish, so the target is
            // launched while this Activity is still alive; the Bundle carries clear_task false and
            // source "DeeplinkClick".
            deeplinkAction.performAction(
                itemView.context,
                data.deeplink,
                Bundle().apply {
                    putBoolean("clear_task", false)
                    putString("source", "DeeplinkClick")
                }
            )
            val map = hashMapOf<String, Any>(
                "quiz_title" to AppUtils.getQuizTitleOrDefault(data.heading, "new_quiz"),
                "click_btn" to "cta"
            )
            dispatchAction(AnalyticsEventTracked("QuizAlertClick", map))
            val map1 = hashMapOf<String, Any>(
                "quiz_clicked" to "new",
                "quiz_title" to (data.heading ?: ""),
                "student_id" to StudentPrefs.studentId
            )
            dispatchAction(AnalyticsEventTracked("quizalertviewed_v2", map1))
            (itemView.context as Activity).finish()
        }

        // Passing the image view, the math view and ocrText together lets the helper fill either
        // view for the thumbnail; a null imageUrl goes in as an empty string.
        AppUtils.loadThumbnailImage(
            itemView.findViewById<ImageView>(R.id.thumbnailExplore),
            data.imageUrl ?: "",
            itemView.findViewById<MathViewSimilar>(R.id.mathViewExplore),
            data.ocrText,
            R.drawable.placeholder_thumbnail_quiz
        )

        AppUtils.loadImage(
            itemView.findViewById<ImageView>(R.id.headingIconExplore),
            data.headingIcon ?: "",
            placeholderImage = R.drawable.placeholder_quiz_header
        )

        // Written on every bind, so the day of the last bound item is what stays stored; a null
        // currentDay would be saved as the text "null".
        AppUtils.getSharedPreferences().edit {
            putString("quiz_current_day", data.currentDay.toString())
        }
    }
}
