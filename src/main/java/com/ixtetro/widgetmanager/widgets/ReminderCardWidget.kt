/*
 * Wraps a ReminderCardWidgetModel in the widget_simple_text layout. setupViewHolder injects
 * dependencies, then builds a ReminderCardViewHolder around the view that getView inflates into
 * this widget. bindWidget sets nothing itself beyond the base class's binding.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.ReminderCardWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject

/**
 * The server-driven widget of type "reminder_card" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class ReminderCardWidget(context: Context) : BaseWidget<ReminderCardWidget.ReminderCardViewHolder, ReminderCardWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        // analyticsPublisher is lateinit and is filled here, so this line must stay ahead of any
        // read of it.
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(ReminderCardWidget.ReminderCardViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: ReminderCardWidget.ReminderCardViewHolder, model: ReminderCardWidgetModel): ReminderCardWidget.ReminderCardViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class ReminderCardViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
