/*
 * Displays one course entry. Its layout is inflated and wrapped in a view holder by
 * setupViewHolder, and bindWidget copies the model's text fields into that layout, turning nulls
 * into empty text. bindWidget writes through widgetViewHolder rather than its holder argument, so
 * setupViewHolder must run first. The analytics publisher is filled by injection while the widget
 * is being constructed.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.graphics.Paint
import android.view.View
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.setVisibleState
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject
import kotlinx.android.synthetic.main.widget_course_item_info.view.*

class CourseItemInfoWidget(context: Context) :
    BaseWidget<CourseItemInfoWidget.CourseItemInfoViewHolder, CourseItemInfoWidgetModel>(context) {

    override fun setupViewHolder() {
        widgetViewHolder = CourseItemInfoViewHolder(getView())
    }

    override fun bindWidget(
        holder: CourseItemInfoViewHolder,
        model: CourseItemInfoWidgetModel
    ): CourseItemInfoViewHolder {
        super.bindWidgetData(holder, model)

        val widgetData = model.data

        widgetViewHolder.itemView.textViewTitleMain.text = widgetData.title ?: ""
        widgetViewHolder.itemView.textViewAmountStartingAt.text = widgetData.startingAtText ?: ""
        widgetViewHolder.itemView.textViewAmountStartingAtHi.text = widgetData.startingAtTextHi ?: ""
        widgetViewHolder.itemView.textViewAmountToPay.text = widgetData.amountToPay ?: ""
        widgetViewHolder.itemView.textViewAmountStrikeThrough.text = widgetData.amountStrikeThrough
            ?: ""
        // OR adds the strike-through bit and keeps the view's other paint flags, so binding again
        // leaves the flag set.
        widgetViewHolder.itemView.textViewAmountStrikeThrough.paintFlags =
            widgetViewHolder.itemView.textViewAmountStrikeThrough.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)

        widgetViewHolder.itemView.tvDuration.text = widgetData.duration ?: ""
        widgetViewHolder.itemView.tvTag.text = widgetData.tag ?: ""

        widgetViewHolder.itemView.tvRating.text = widgetData.rating ?: ""

        // A rating that is null, empty or only whitespace hides the rating icon, while tvRating
        // still shows any whitespace text.
        widgetViewHolder.itemView.ivRating.setVisibleState(!widgetData.rating.isNullOrBlank())

        return holder
    }

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    init {
        // This throws if the widget component is null; otherwise analyticsPublisher is set during
        // construction, before any binding.
        IxteTro.INSTANCE.getWidgetComponent()!!
            .inject(this)
    }

    override fun getView(): View = inflate(context, R.layout.widget_course_item_info, this)

    class CourseItemInfoViewHolder(itemView: View) : WidgetViewHolder(itemView)

    companion object

}
