package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.FilterExamWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject

/**
 * The server-driven widget of type "course_filter_exam" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class FilterExamWidget(context: Context) : BaseWidget<FilterExamWidget.FilterExamViewHolder, FilterExamWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(FilterExamWidget.FilterExamViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: FilterExamWidget.FilterExamViewHolder, model: FilterExamWidgetModel): FilterExamWidget.FilterExamViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class FilterExamViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
