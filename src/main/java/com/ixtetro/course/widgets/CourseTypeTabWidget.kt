/*
 * Shows a CourseTypeTabWidgetModel in the simple text layout. setupViewHolder injects the fields
 * and builds the holder before any bind, and bindWidget passes the model only to the base class,
 * leaving the layout's text view as inflated.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.CourseTypeTabWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "course_type_filter" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class CourseTypeTabWidget(context: Context) : BaseWidget<CourseTypeTabWidget.CourseTypeTabViewHolder, CourseTypeTabWidgetModel>(context) {

    /**
     * Set by the inject call in setupViewHolder; as a lateinit field, a read before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(CourseTypeTabWidget.CourseTypeTabViewHolder(getView()))
    }

    /**
     * This is the root passed to the inflater, so the layout attaches here and the widget is
     * returned as the holder's itemView.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: CourseTypeTabWidget.CourseTypeTabViewHolder, model: CourseTypeTabWidgetModel): CourseTypeTabWidget.CourseTypeTabViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class CourseTypeTabViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
