/*
 * Builds a server-driven widget that injects its dependencies, inflates the simple-text layout
 * into itself and wraps that in its view holder. Binding runs only the base class's binding, so no
 * text is set here. setupViewHolder must run before analyticsPublisher is read.
 */
package com.ixtetro.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "category_filters_v2" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class MultiSelectFilterWidgetV2(context: Context) : BaseWidget<MultiSelectFilterWidgetV2.MultiSelectFilterV2ViewHolder, MultiSelectFilterWidgetEntityModel>(context) {

    var source: String? = null

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Injection comes first, so the lateinit field is set before anything below could need it.
     */
    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(MultiSelectFilterWidgetV2.MultiSelectFilterV2ViewHolder(getView()))
    }

    /**
     * With this widget as the root, View.inflate attaches the layout and returns the widget
     * itself.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: MultiSelectFilterWidgetV2.MultiSelectFilterV2ViewHolder, model: MultiSelectFilterWidgetEntityModel): MultiSelectFilterWidgetV2.MultiSelectFilterV2ViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class MultiSelectFilterV2ViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
