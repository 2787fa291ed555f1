/*
 * Builds the "widget_incomplete_chapter" row from IncompleteChapterWidgetModel, which comes from
 * the feed models package. setupViewHolder injects and wraps the inflated layout. bindWidget only
 * hands the model to BaseWidget and sets no text or click handler of its own, so the label keeps
 * whatever the layout and BaseWidget.bindWidget give it.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.feed.IncompleteChapterWidgetModel
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_incomplete_chapter" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class IncompleteChapterWidget(context: Context) : BaseWidget<IncompleteChapterWidget.IncompleteChapterViewHolder, IncompleteChapterWidgetModel>(context) {

    /**
     * This is lateinit and is filled by the inject call in setupViewHolder.
     */
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * It is injected alongside analyticsPublisher, and reading it before setupViewHolder throws.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(IncompleteChapterWidget.IncompleteChapterViewHolder(getView()))
    }

    /**
     * Inflating into this widget makes the widget itself the holder's itemView.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: IncompleteChapterWidget.IncompleteChapterViewHolder, model: IncompleteChapterWidgetModel): IncompleteChapterWidget.IncompleteChapterViewHolder {
        super.bindWidget(holder, model)
        // Returns the same holder it was given, with nothing changed beyond what super did.
        return holder
    }

    class IncompleteChapterViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
