/*
 * Setup injects from the app component and builds the view holder on the inflated simple-text
 * layout. A bind shows the title of the model's Data and sets a tap that opens its deeplink. The
 * widget binds the open TrialTimerModel, so its empty subclass TrialTimerWidgetModel can be bound
 * as well. Data also carries a response time that stays out of the JSON.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "trial_timer" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class TrialTimerWidget(context: Context) : BaseWidget<TrialTimerWidget.TrialTimerViewHolder, TrialTimerWidget.TrialTimerModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(TrialTimerWidget.TrialTimerViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: TrialTimerWidget.TrialTimerViewHolder, model: TrialTimerWidget.TrialTimerModel): TrialTimerWidget.TrialTimerViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The tap reads the lateinit deeplinkAction, so setupViewHolder's injection must have run
        // by then.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class TrialTimerViewHolder(itemView: View) : WidgetViewHolder(itemView)

    open class TrialTimerModel : WidgetEntityModel<Data, WidgetAction>()

    /**
     * It adds nothing to TrialTimerModel and is accepted wherever a TrialTimerModel is.
     */
    class TrialTimerWidgetModel : TrialTimerModel()

    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData() {
        /** When the response that holds the timer was handled (the course page sets it). */
        @Transient
        private var responseAtTimeInMillis: Long = 0L

        /**
         * This overwrites any earlier value. The field sits outside the constructor, so copy() and
         * equals() ignore it. Because it is transient, Gson neither reads nor writes it, and it
         * stays 0 until this call.
         */
        fun setResponseAtTimeInMillis(time: Long) {
            responseAtTimeInMillis = time
        }
    }
}
