package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.remote.models.AllCourseWidget2Model
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

/**
 * The server-driven widget of type "course_list" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class AllCourseWidget2(context: Context) : BaseWidget<AllCourseWidget2.AllCourseViewHolder, AllCourseWidget2Model>(context) {

    var source: String? = null

    override fun setupViewHolder() {
        setWidgetViewHolder(AllCourseWidget2.AllCourseViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: AllCourseWidget2.AllCourseViewHolder, model: AllCourseWidget2Model): AllCourseWidget2.AllCourseViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class AllCourseViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
