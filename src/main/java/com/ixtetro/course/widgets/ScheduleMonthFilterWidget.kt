/*
 * Shows a month-filter payload's title and opens its deeplink on tap; the model and payload
 * classes sit at file level beside the widget. setupViewHolder injects the analytics field and
 * builds the holder from the inflated layout. bindWidget then writes the text and sets the click
 * listener, and the listener looks up the deeplink handler on the IxteTro singleton each time it
 * fires.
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
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "schedule_month_filter" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class ScheduleMonthFilterWidget(context: Context) : BaseWidget<ScheduleMonthFilterWidget.ScheduleMonthFilterViewHolder, ScheduleMonthFilterWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Public and mutable; it starts as null until a caller assigns it.
     */
    var source: String? = null

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(ScheduleMonthFilterWidget.ScheduleMonthFilterViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: ScheduleMonthFilterWidget.ScheduleMonthFilterViewHolder, model: ScheduleMonthFilterWidgetModel): ScheduleMonthFilterWidget.ScheduleMonthFilterViewHolder {
        super.bindWidget(holder, model)
        // A null title becomes an empty string, shown in the layout's textView.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The handler is looked up per tap, and the deeplink is handed over even when null.
        holder.itemView.setOnClickListener { IxteTro.getInstance().getDeeplinkAction().performAction(context, model.data.deeplink) }
        return holder
    }

    class ScheduleMonthFilterViewHolder(itemView: View) : WidgetViewHolder(itemView)
}

/**
 * Final, so BaseWidget binds exactly this model type together with the payload class below.
 */
class ScheduleMonthFilterWidgetModel : WidgetEntityModel<ScheduleMonthFilterWidgetData, WidgetAction>()

@Keep
data class ScheduleMonthFilterWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
) : WidgetData()
