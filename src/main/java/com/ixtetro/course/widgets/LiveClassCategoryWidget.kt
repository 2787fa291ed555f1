/*
 * Builds the "course_category_carousel" row from LiveClassCategoryWidgetModel, which is imported
 * from the remote models package. setupViewHolder injects and wraps the inflated layout.
 * bindWidget passes the model to BaseWidget and adds no label text or click handler, so the row
 * shows what the layout and BaseWidget.bindWidget set.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.LiveClassCategoryWidgetModel
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "course_category_carousel" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class LiveClassCategoryWidget(context: Context) : BaseWidget<LiveClassCategoryWidget.LiveClassCategoryViewHolder, LiveClassCategoryWidgetModel>(context) {

    /**
     * This is lateinit and is set by the inject call in setupViewHolder.
     */
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Like analyticsPublisher, it throws if it is read before injection.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        // The holder wraps the widget itself, since getView inflates into this.
        setWidgetViewHolder(LiveClassCategoryWidget.LiveClassCategoryViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: LiveClassCategoryWidget.LiveClassCategoryViewHolder, model: LiveClassCategoryWidgetModel): LiveClassCategoryWidget.LiveClassCategoryViewHolder {
        super.bindWidget(holder, model)
        // Returns the holder it was given, without changing it.
        return holder
    }

    class LiveClassCategoryViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
