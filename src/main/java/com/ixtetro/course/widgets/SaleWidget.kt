package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "nudges" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class SaleWidget(context: Context) : BaseWidget<SaleWidget.SaleViewHolder, SaleWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(SaleWidget.SaleViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: SaleWidget.SaleViewHolder, model: SaleWidgetModel): SaleWidget.SaleViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class SaleViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
