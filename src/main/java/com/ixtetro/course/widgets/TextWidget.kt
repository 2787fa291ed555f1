/*
 * Renders a TextWidgetModel as one styled, link-aware TextView inside the widget manager's
 * BaseWidget framework. setupViewHolder wraps the inflated widget_text layout in a TextViewHolder.
 * bindWidget then applies the model to that holder. When source is "STUDYGROUP", it first replaces
 * the model's layout config and text styling with fixed values. It then calls the base binding and
 * styles the text from the resulting data.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.ixtetro.R
import com.ixtetro.data.remote.models.TextWidgetModel
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.utils.ColorUtils
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.widget_text.view.*
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class TextWidget(context: Context) : BaseWidget<TextWidget.TextViewHolder, TextWidgetModel>(context) {

    /**
     * The caller sets this before binding. Only "STUDYGROUP" changes behaviour; null or any other
     * value keeps the model's own styling.
     */
    var source: String? = null

    override fun getView(): View {
        return inflate(context, R.layout.widget_text, this)
    }

    override fun setupViewHolder() {
        widgetViewHolder = TextViewHolder(getView())
    }

    override fun bindWidget(
        holder: TextViewHolder,
        model: TextWidgetModel
    ): TextViewHolder {
        // This mutates the passed model itself, so the new margins, size, weight and colour stay
        // on that model after the call. It runs before super.bindWidget, so the base binding
        // receives the replaced layoutConfig.
        if (source == "STUDYGROUP") {
            model.layoutConfig = WidgetLayoutConfig(
                topMargin = 10,
                leftMargin = 12,
                rightMargin = 12
            )

            val data = model.data.copy(
                textSize = 12f,
                isBold = false,
                textColor = "#000000"
            )

            model.data = data
        }
        super.bindWidget(holder, model)
        val data = model.data
        holder.itemView.apply {
            textView.text = data.title ?: ""

            // Makes links in textView clickable using the given mask and routes taps to
            // LinkClickHandler.
            val movementMethod = BetterLinkMovementMethod.linkify(15, *(arrayOf(textView)))

            movementMethod.setOnLinkClickListener(LinkClickHandler)

            // A null size falls back to 16 (TextView's scaled sp unit), and Color.BLACK is the
            // fallback for parseColor.
            textView.textSize = data.textSize ?: 16f
            textView.setTextColor(ColorUtils.parseColor(data.textColor, Color.BLACK))

            // Substrings are checked in order, so a value such as "center_right" resolves to
            // CENTER; null or any other value gives START.
            if (data.gravity?.contains("center") == true) {
                textView.gravity = Gravity.CENTER
            } else if (data.gravity?.contains("right") == true) {
                textView.gravity = Gravity.END
            } else {
                textView.gravity = Gravity.START
            }

            textView.setBackgroundColor(ColorUtils.parseBackgroundColor(data.backgroundColor))

            // This only ever adds bold. When isBold is false or null, the typeface is left
            // unchanged.
            if (data.isBold == true) {
                textView.setTypeface(textView.typeface, Typeface.BOLD)
            }
        }
        return holder
    }

    class TextViewHolder(itemView: View) : WidgetViewHolder(itemView)

}
