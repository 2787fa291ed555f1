/*
 * Hosts a RelatedLecturesWidgetModel in the widget_simple_text layout. setupViewHolder injects
 * dependencies and then wraps the inflated view in a RelatedLecturesViewHolder. bindWidget adds
 * nothing after the base class's binding, so what appears depends on that class and on the layout.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.RelatedLecturesWidgetModel
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject

/**
 * The server-driven widget of type "related_lecture" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class RelatedLecturesWidget(context: Context) : BaseWidget<RelatedLecturesWidget.RelatedLecturesViewHolder, RelatedLecturesWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    var source: String? = null

    override fun setupViewHolder() {
        // Runs before inflation, so the lateinit analyticsPublisher and deeplinkAction are set
        // before the holder exists.
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(RelatedLecturesWidget.RelatedLecturesViewHolder(getView()))
    }

    /**
     * Returns this widget with the layout attached, because the widget is passed as the root.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: RelatedLecturesWidget.RelatedLecturesViewHolder, model: RelatedLecturesWidgetModel): RelatedLecturesWidget.RelatedLecturesViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class RelatedLecturesViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
