package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.remote.models.FacultyGridWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

/**
 * The server-driven widget of type "faculty_grid" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class FacultyListV2Widget(context: Context) : BaseWidget<FacultyListV2Widget.FacultyListV2ViewHolder, FacultyGridWidgetModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(FacultyListV2Widget.FacultyListV2ViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: FacultyListV2Widget.FacultyListV2ViewHolder, model: FacultyGridWidgetModel): FacultyListV2Widget.FacultyListV2ViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class FacultyListV2ViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
