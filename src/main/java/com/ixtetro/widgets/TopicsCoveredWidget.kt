/*
 * Builds the server-driven widget for a TopicsCoveredWidgetModel. It injects its dependencies,
 * inflates the simple-text layout into itself and wraps that in a view holder. Binding runs only
 * the base class's binding, so the text view gets no content here.
 */
package com.ixtetro.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.TopicsCoveredWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "topic_list" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class TopicsCoveredWidget(context: Context) : BaseWidget<TopicsCoveredWidget.TopicsCoveredViewHolder, TopicsCoveredWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Injection runs before the view holder exists, so analyticsPublisher is set from then on.
     */
    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(TopicsCoveredWidget.TopicsCoveredViewHolder(getView()))
    }

    /**
     * Returns this widget with the layout added, since a non-null root makes View.inflate attach
     * and return it.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: TopicsCoveredWidget.TopicsCoveredViewHolder, model: TopicsCoveredWidgetModel): TopicsCoveredWidget.TopicsCoveredViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class TopicsCoveredViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
