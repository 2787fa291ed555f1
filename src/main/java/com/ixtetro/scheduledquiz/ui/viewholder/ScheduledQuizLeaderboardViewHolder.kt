/*
 * Binds a ScheduledQuizNotificationModel into a leaderboard card: heading, button text, header
 * icon and up to three ranked profiles, each with an avatar and a name. Each bind also saves the
 * current quiz day to shared preferences. The button passes the deeplink to the injected
 * DeeplinkAction, dispatches a click event and a viewed event, and finishes the hosting Activity.
 * The skip label does the same without the deeplink, and a tap on the card body only dispatches
 * the viewed event. Injection happens once in init, so DeeplinkAction is set before any listener
 * can run.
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
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class ScheduledQuizLeaderboardViewHolder(itemView: View) :
    ActionViewHolder<ScheduledQuizNotificationModel>(itemView) {

    /**
     * Lateinit, filled from the application component in init; only the button listener reads it.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * This is both where the profile loop starts and the index matched for the rank one slot;
     * nothing here changes it, so both stay 0.
     */
    private var profileIndex = 0
    /**
     * Fixed list positions for the second and third slots, compared against the loop counter in
     * bind.
     */
    private val rankTwoIndex = 1
    private val rankThreeIndex = 2

    init {
        (IxteTro.INSTANCE.appComponent as IxteTroComponent).inject(this)
    }

    override fun bind(data: ScheduledQuizNotificationModel) {
        // Null text becomes empty, so a recycled holder does not show the previous item's button
        // label or heading.
        itemView.findViewById<Button>(R.id.btnQuizLeaderboard).text = data.btnText ?: ""
        itemView.findViewById<TextView>(R.id.headingQuizLeaderboard).text =
            data.heading ?: ""

        itemView.findViewById<Button>(R.id.btnQuizLeaderboard).setOnClickListener {
            // The deeplink is launched first; the two analytics events and finish follow, so the
            // target starts before this Activity closes.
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
            // Finishing casts the context to Activity, which throws ClassCastException if the view
            // was inflated with any other context.
            dispatchAction(AnalyticsEventTracked("quizalertviewed_v2", map1))
            (itemView.context as Activity).finish()
        }

        // A tap on the card body only records the viewed event; no navigation and no finish.
        itemView.findViewById<ConstraintLayout>(R.id.rootLeaderboard).setOnClickListener {
            val map = hashMapOf<String, Any>(
                "quiz_clicked" to "new",
                "quiz_title" to (data.heading ?: ""),
                "student_id" to StudentPrefs.studentId
            )
            dispatchAction(AnalyticsEventTracked("quizalertviewed_v2", map))
        }

        // Skip shows only for an explicit true; null and false both hide it with GONE.
        itemView.findViewById<TextView>(R.id.skipQuizLeaderboard)
            .visibility = if (data.isSkippable == true) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.skipQuizLeaderboard).setOnClickListener {
            // The click event's title goes through getQuizTitleOrDefault with "new_quiz", while
            // the viewed event uses heading or an empty string.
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
            dispatchAction(AnalyticsEventTracked("quizalertviewed_v2", map1))
            (itemView.context as Activity).finish()
        }

        // A null headingIcon is passed as an empty string, so the quiz header placeholder is given
        // for that case.
        AppUtils.loadImage(
            itemView.findViewById<ImageView>(R.id.headingIconQuizLeaderboard),
            data.headingIcon ?: "",
            placeholderImage = R.drawable.placeholder_quiz_header
        )

        // The first three profiles fill the rank one, two and three slots
        data.profiles?.let {
            // With five profiles num runs 0 to 4, and only 0, 1 and 2 match a branch, so entries 3
            // and 4 are ignored. With one profile only rank one is filled, and slots two and three
            // keep whatever they showed before, since nothing clears them. A null list skips the
            // whole block.
            for (num in profileIndex until it.size) {
                when (num) {
                    profileIndex -> {
                        AppUtils.loadImage(
                            itemView.findViewById<CircleImageView>(R.id.ivRankOne),
                            it[num].imageUrl ?: ""
                        )
                        // The name is assigned as given, with no empty-string fallback like the
                        // avatar URL gets.
                        itemView.findViewById<TextView>(R.id.tvNameRankOne).text =
                            it[num].name
                    }
                    rankTwoIndex -> {
                        AppUtils.loadImage(
                            itemView.findViewById<CircleImageView>(R.id.ivRankTwo),
                            it[num].imageUrl ?: ""
                        )
                        itemView.findViewById<TextView>(R.id.tvNameRankTwo).text =
                            it[num].name
                    }
                    rankThreeIndex -> {
                        AppUtils.loadImage(
                            itemView.findViewById<CircleImageView>(R.id.ivRankThree),
                            it[num].imageUrl ?: ""
                        )
                        itemView.findViewById<TextView>(R.id.tvNameRankThree).text =
                            it[num].name
                    }
                }
            }
        }

        // Runs on every bind, so the last bound item sets quiz_current_day; a null currentDay
        // would be stored as the text "null".
        AppUtils.getSharedPreferences().edit {
            putString("quiz_current_day", data.currentDay.toString())
        }
    }
}
