/*
 * Shows a text widget. setupViewHolder wraps the inflated layout in a TextViewHolder, and
 * bindWidget sets the widget's top margin from the model and writes the model's title into the
 * layout's text view.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.ixtetro.R
import com.ixtetro.data.remote.models.SimpleTextWidgetModel
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.utils.ColorUtils
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

class SimpleTextWidget(context: Context) : BaseWidget<SimpleTextWidget.TextViewHolder,
        SimpleTextWidgetModel>(context) {

    override fun setupViewHolder() {
        widgetViewHolder = TextViewHolder(view)
    }

    override fun bindWidget(holder: TextViewHolder, model: SimpleTextWidgetModel): TextViewHolder {
        // falls back to 100 when marginTop is missing or not a number
        val e = ColorUtils.dpToPx(model.data.marginTop?.toFloatOrNull() ?: 100f)
        // Only the top margin is set. The dp value is converted to pixels, and toInt drops any
        // fraction.
        setMargins(WidgetLayoutConfig(e.toInt(), 0, 0, 0))
        // A null title sets empty text, so any text the view showed before is replaced.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title ?: ""
        return holder
    }

    override fun getView(): View = inflate(context, R.layout.widget_simple_text, this)

    class TextViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
