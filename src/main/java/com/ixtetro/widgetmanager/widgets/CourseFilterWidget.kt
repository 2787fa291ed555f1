/*
 * Shows the shared simple-text layout without writing any text into it. setupViewHolder injects
 * fields, inflates the layout into this widget and wraps it in a holder. bindWidget only passes
 * the model to the base class.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.CourseFilterWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject

/**
 * The server-driven widget of type "course_list_filter" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class CourseFilterWidget(context: Context) : BaseWidget<CourseFilterWidget.CourseFilterViewHolder, CourseFilterWidgetModel>(context) {

    /**
     * Set by appComponent.inject in setupViewHolder; lateinit, so it must not be read earlier.
     */
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(CourseFilterWidget.CourseFilterViewHolder(getView()))
    }

    /**
     * Passing this as root attaches the layout to the widget and returns the widget itself.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: CourseFilterWidget.CourseFilterViewHolder, model: CourseFilterWidgetModel): CourseFilterWidget.CourseFilterViewHolder {
        // No field of the model is read here; only the base class acts on it.
        super.bindWidget(holder, model)
        return holder
    }

    class CourseFilterViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
