/*
 * Shows the model's filterItems as tags in a FilterTagView and passes any action the tag view
 * raises on to the screen through actionPerformer. The widget gives itself to the tag view as its
 * action handler, so tag actions arrive in handle. Injection runs in setupViewHolder before the
 * holder is built. The layout is inflated into this widget, so findViewById in bindWidget finds
 * the tag view.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.liveclass.ui.views.FilterTagView
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

class NotesFilterWidget(
    context: Context
) :
    BaseWidget<NotesFilterWidget.NotesFilterViewHolder, NotesFilterWidgetModel>(context),
    ActionHandler<BaseAction> {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        IxteTro.instance.appComponent!!.inject(this)
        widgetViewHolder = NotesFilterViewHolder(getView())
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_notes_filter, this)
    }

    override fun bindWidget(
        holder: NotesFilterViewHolder,
        model: NotesFilterWidgetModel
    ): NotesFilterViewHolder {
        super.bindWidget(holder, model)
        findViewById<FilterTagView>(R.id.tagView)
            .setFilters(data = model.data.filterItems, actionHandler = this)
        return holder
    }

    /** A tag tap goes on to the screen's action handler. */
    override fun handle(action: BaseAction) {
        actionPerformer?.handle(action)
    }

    class NotesFilterViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
