package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.remote.models.LiveClassInfoWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget

/**
 * The server-driven widget of type "description_card" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class LiveClassInfoWidget(context: Context) : BaseWidget<CourseWidgetViewHolder, LiveClassInfoWidgetModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(CourseWidgetViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: CourseWidgetViewHolder, model: LiveClassInfoWidgetModel): CourseWidgetViewHolder {
        super.bindWidget(holder, model)
        return holder
    }
}
