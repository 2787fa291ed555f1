/*
 * Shows one title and one icon for the EMI info widget. init injects analyticsPublisher when the
 * widget is constructed, and setupViewHolder wraps the inflated layout in a holder. bindWidget
 * then copies data.title into the text view and loads data.icon into the image view, turning nulls
 * into empty strings.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.loadImage
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

class CourseEmiInfoWidget(context: Context) :
    BaseWidget<CourseEmiInfoWidget.CourseEmiInfoViewHolder, CourseEmiInfoWidgetModel>(context) {

    class CourseEmiInfoViewHolder(itemView: View) : WidgetViewHolder(itemView)

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    companion object {}

    override fun setupViewHolder() {
        // view resolves to the overridden getView(), so each call inflates widget_course_emi_info
        // into this widget.
        setWidgetViewHolder(CourseEmiInfoViewHolder(view))
    }

    /**
     * Injection happens at construction here, not inside setupViewHolder as in
     * CourseContentWidget.
     */
    init {
        IxteTro.INSTANCE.getApp()
            .getAppComponent()!!
            .inject(this)
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_course_emi_info, this)
    }

    override fun bindWidget(
        holder: CourseEmiInfoViewHolder,
        model: CourseEmiInfoWidgetModel
    ): CourseEmiInfoViewHolder {
        super.bind(holder, model)
        val data = model.data
        widgetViewHolder.itemView.findViewById<AppCompatTextView>(R.id.textView).text =
            data.title.orEmpty()
        widgetViewHolder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
            .loadImage(data.icon.orEmpty())
        return holder
    }
}
