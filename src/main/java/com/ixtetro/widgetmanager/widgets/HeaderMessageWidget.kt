/*
 * Shows a header message and a button label: the layout is inflated into the widget itself,
 * wrapped in a MessageViewHolder, and filled from Gson-parsed data with the "text" and
 * "button_text" keys.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep

import com.ixtetro.R
import com.ixtetro.ViewIds
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.google.gson.annotations.SerializedName

class HeaderMessageWidget(context: Context) :
    BaseWidget<HeaderMessageWidget.MessageViewHolder, HeaderMessageWidget.HeaderMessageModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(MessageViewHolder(getView()))
    }

    override fun bindWidget(holder: MessageViewHolder, model: HeaderMessageModel): MessageViewHolder {

        with(holder) {
            // A model without data throws NullPointerException here, before either view is set.
            itemView.findViewById<TextView>(ViewIds.tvTitle).text = model.data!!.text
            itemView.findViewById<TextView>(ViewIds.tvButton).text = model.data.buttonText
        }

        return holder
    }

    override fun getView(): View {

        // With this as root, the layout is attached to the widget, and the widget itself is
        // returned.
        return View.inflate(context, R.layout.widget_header_message, this)
    }

    class HeaderMessageModel : WidgetEntityModel<HeaderMessageWidgetData, WidgetAction>()

    /**
     * Keep stops shrinking from removing or renaming this class, so Gson can still fill its fields
     * by reflection.
     */
    @Keep
    data class HeaderMessageWidgetData(
            @SerializedName("text") val text: String,
            @SerializedName("button_text") val buttonText: String
    ) : WidgetData()

    class MessageViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
