/*
 * Shows one bounty question as a feed widget. Binding fills the views from the model's data. It
 * sends three buttons to the question screen with two analytics events, and sends the info area to
 * the bounty feed. A countdown shows the bounty's remaining time: the server's time_left minus the
 * time passed since the data object was built on the device. Each bind keeps its data and replaces
 * the previous timer. Detaching cancels and clears the timer, and attaching again restarts it from
 * the kept data. analyticsPublisher is only filled once setupViewHolder runs the injection.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.Keep
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.bounty.bountyqna.ui.BountyQNAActivity
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.hide
import com.ixtetro.loadImage
import com.ixtetro.show
import com.ixtetro.utils.DateTimeUtils
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.google.gson.annotations.SerializedName
import kotlinx.android.synthetic.main.widget_bounty.view.*
import javax.inject.Inject

class BountyQuestionWidget(context: Context) :
    BaseWidget<BountyQuestionWidget.BountyQuestionViewHolder, BountyQuestionWidget.BountyQuestionModel>(context) {

    /**
     * Filled by the app component injection in setupViewHolder; onWidgetClick reads it, so it must
     * be set before any click.
     */
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * The current countdown, or null when none runs; onAttachedToWindow uses null to decide
     * whether to start a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Last bound data, kept so a reattached view can restart its timer without a new bind.
     */
    private var boundData: BountyQuestionWidgetData? = null

    override fun getView(): View {
        return inflate(context, R.layout.widget_bounty, this)
    }

    override fun setMargins(config: WidgetLayoutConfig) {
    }

    override fun bindWidget(
        viewHolder: BountyQuestionViewHolder,
        model: BountyQuestionModel
    ): BountyQuestionViewHolder {
        // The views below are read from widgetViewHolder, the holder built in setupViewHolder, not
        // from the viewHolder parameter.
        super.bindWidget(viewHolder, model)

        val holder = widgetViewHolder.itemView
        val data = model.data
        boundData = data

        // Example: a bountyAmount of 50 shows as Rs 50.
        holder.textViewBountyAmount.text = "Rs ${data.bountyAmount}"
        holder.textViewUserName.text = data.studentName
        holder.imageViewUser.loadImage(data.studentImage, R.color.grey)
        holder.textViewStudentClass.text = "${data.studentClass} Class."
        holder.textViewCreatedTime.text = DateTimeUtils.getTimeAgo(
            holder.context,
            data.createdAt
        )

        // A null or empty description hides the tags view instead of showing blank text.
        if (!data.description.isNullOrEmpty()) {
            holder.textViewTags.show()
            holder.textViewTags.text = data.description
        } else {
            holder.textViewTags.hide()
        }
        holder.imageView.loadImage(data.questionImage)
        holder.textViewViewSolution.text = "View solutions (${data.answerCount})"

        // The info area opens the feed, while the three listeners below all go through
        // onWidgetClick to this question's screen.
        holder.infoContainer.setOnClickListener(BountyFeedClickListener)

        holder.buttonSubmit.setOnClickListener {
            onWidgetClick(it.context, model)
        }

        holder.textViewViewSolution.setOnClickListener {
            onWidgetClick(it.context, model)
        }

        holder.textViewBookmark.setOnClickListener {
            onWidgetClick(it.context, model)
        }


        // Cancelling first keeps a timer from an earlier bind from still writing into this reused
        // view next to the new one.
        countDownTimer?.cancel()
        startTimer(holder, data)

        return viewHolder
    }

    /**
     * Example: time_left of 3,600,000 ms with 600,000 ms passed since the data was built leaves
     * 3,000,000 ms, shown as 00:50:00.
     */
    private fun startTimer(holder: View, data: BountyQuestionWidgetData) {
        // Remaining time is counted from the moment the response was received
        val timeLeft =
            data.timeLeft - (System.currentTimeMillis() - data.responseAtTimeInMillis)
        // Less than one millisecond left, or a clock reading earlier than the data's build time,
        // shows Expired without starting a timer.
        if (timeLeft < 1L || System.currentTimeMillis() < data.responseAtTimeInMillis) {
            holder.textViewBountyTimer.text = "Expired"
        } else {
            // Ticks come once per second, starting from the remaining time just computed.
            countDownTimer =
                BountyTimer(holder, timeLeft, timeLeft, 1000L)
                    .start()
        }
    }

    override fun setupViewHolder() {
        widgetViewHolder = BountyQuestionViewHolder(getView())
        // Injection happens here, so analyticsPublisher stays unset until the view holder is set
        // up.
        IxteTro.instance.getAppComponent()!!.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The timer stops on detach; a view attached again without a new binding starts it again.
        val data = boundData ?: return
        // Skipped while a timer is still held, so a second attach does not start a second timer.
        if (countDownTimer == null) startTimer(widgetViewHolder.itemView, data)
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops ticks from writing to a view off screen; setting null lets the next
        // attach restart it.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    private val widgetKey: String = "bounty_feed_widget"

    /**
     * Opens the question screen by questionId. It then publishes a structured widget_click event
     * carrying the widget id and type, and a plain feed_bounty_widget_click event.
     */
    private fun onWidgetClick(context: Context, model: BountyQuestionModel) {
        context.startActivity(BountyQNAActivity.createIntent(context, model.data.questionId))
        analyticsPublisher.publishStructured(
            StructuredEvent(
                category = "widgets",
                event = "widget_click",
                widgetClicked = model.data.id,
                widgetType = model.type
            )
        )
        analyticsPublisher.publish(
            AnalyticsEvent(
                event = "feed_bounty_widget_click"
            )
        )
    }

    /**
     * Gson fills these fields from the JSON keys named in SerializedName, and Keep stops code
     * shrinking from renaming them. responseAtTimeInMillis is transient, so Gson skips it; it
     * defaults to the clock time when the object is built, and startTimer measures elapsed time
     * from it.
     */
    @Keep
    data class BountyQuestionWidgetData(
            @SerializedName("_id")
            val id: String,
            @SerializedName("bounty_id")
            val bountyId: String,
            @SerializedName("bounty_ques_img")
            val questionImage: String,
            @SerializedName("student_img")
            val studentImage: String,
            @SerializedName("description")
            val description: String?,
            @SerializedName("bounty_amount")
            val bountyAmount: Int,
            @SerializedName("question_id")
            val questionId: String,
            @SerializedName("is_answered")
            val isAnswered: Int,
            @SerializedName("question_subject")
            val questionSubject: String,
            @SerializedName("student_class")
            val studentClass: String,
            @SerializedName("chapter")
            val chapter: String,
            @SerializedName("exam")
            val exam: String,
            @SerializedName("answer_count")
            val answerCount: Int,
            @SerializedName("is_accepted")
            val isAccepted: Int,
            @SerializedName("student_name")
            val studentName: String,
            @SerializedName("student_username")
            val studentUsername: String,
            @SerializedName("img_url")
            val imgUrl: String,
            @SerializedName("curr_time")
            val currentTime: String,
            @SerializedName("time_left")
            val timeLeft: Long,
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("is_bookmark")
            val isBookmarked: String?,
            @SerializedName("expired_at")
            val expireAt: String,
            @Transient
            var responseAtTimeInMillis: Long = System.currentTimeMillis()
    ) : WidgetData()

    class BountyQuestionModel : WidgetEntityModel<BountyQuestionWidgetData, WidgetAction>()

    class BountyQuestionViewHolder(itemView: View) : WidgetViewHolder(itemView)

}
