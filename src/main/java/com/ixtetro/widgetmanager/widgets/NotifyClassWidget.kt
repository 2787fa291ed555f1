package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.remote.models.NotifyClassWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

/**
 * The server-driven widget of type "resource_page_notify" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class NotifyClassWidget(context: Context) : BaseWidget<NotifyClassWidget.NotifyClassViewHolder, NotifyClassWidgetModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(NotifyClassWidget.NotifyClassViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: NotifyClassWidget.NotifyClassViewHolder, model: NotifyClassWidgetModel): NotifyClassWidget.NotifyClassViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class NotifyClassViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
