/*
 * Binds a header made of a title and an icon image from the model's data. Before the base binding
 * runs, it forces the model's layout config to all zeros.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.loadImage
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget

class IconHeaderWidget(context: Context) :
    BaseWidget<IconHeaderWidget.IconHeaderViewHolder, IconHeaderWidgetModel>(context) {

    override fun setupViewHolder() {
        widgetViewHolder = IconHeaderViewHolder(view)
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_icon_header, this)
    }

    override fun bindWidget(
        holder: IconHeaderViewHolder,
        model: IconHeaderWidgetModel
    ): IconHeaderViewHolder {

        // Overwrites whatever config the model carried, so every bind hands super.bindData all
        // four values as zero; this must come before that call to take effect.
        model.layoutConfig = WidgetLayoutConfig(0, 0, 0, 0)
        super.bindData(holder, model)

        val data = model.data

        // Null titles and icon URLs become empty strings instead of reaching the views.
        widgetViewHolder.itemView.findViewById<AppCompatTextView>(R.id.textViewTitle).apply {
            text = data.title.orEmpty()
        }

        widgetViewHolder.itemView.findViewById<AppCompatImageView>(R.id.imageView).loadImage(
            data.iconUrl.orEmpty()
        )

        return holder
    }

    class IconHeaderViewHolder(itemView: View) : WidgetViewHolder(itemView)

    companion object {

    }
}
