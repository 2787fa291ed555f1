package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.remote.models.VerticalListWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

/**
 * The server-driven widget of type "vertical_list" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class VerticalWidget(context: Context) : BaseWidget<VerticalWidget.VerticalViewHolder, VerticalListWidgetModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(VerticalWidget.VerticalViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: VerticalWidget.VerticalViewHolder, model: VerticalListWidgetModel): VerticalWidget.VerticalViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class VerticalViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
