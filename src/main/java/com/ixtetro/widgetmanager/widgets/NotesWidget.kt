package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.remote.models.NotesWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

/**
 * The server-driven widget of type "resource_notes" (WidgetViewHolderFactory builds it by that tag): it shows its card, laid out with the margins of its model.
 */
class NotesWidget(context: Context) : BaseWidget<NotesWidget.NotesViewHolder, NotesWidgetModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(NotesWidget.NotesViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: NotesWidget.NotesViewHolder, model: NotesWidgetModel): NotesWidget.NotesViewHolder {
        super.bindWidget(holder, model)
        return holder
    }

    class NotesViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
