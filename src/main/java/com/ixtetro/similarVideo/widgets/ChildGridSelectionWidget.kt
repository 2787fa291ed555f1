/*
 * setupViewHolder wraps the view from getView in a ChildGridSelectionViewHolder and passes it to
 * setWidgetViewHolder. bindWidget writes a model's Data into a holder: the title goes to the
 * layout's textView and the deeplink is captured by a click listener.
 */
package com.ixtetro.similarVideo.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.R
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget

/**
 * The server-driven widget of type "widget_child_grid_selection" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class ChildGridSelectionWidget(context: Context) : BaseWidget<ChildGridSelectionWidget.ChildGridSelectionViewHolder, ChildGridSelectionWidget.ChildGridSelectionWidgetModel>(context) {

    private val deeplinkAction = DeeplinkAction()

    override fun setupViewHolder() {
        setWidgetViewHolder(ChildGridSelectionWidget.ChildGridSelectionViewHolder(getView()))
    }

    /**
     * View.inflate with this widget as root attaches widget_simple_text to it and returns the
     * widget itself, so each call adds one more copy of the layout.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: ChildGridSelectionWidget.ChildGridSelectionViewHolder, model: ChildGridSelectionWidget.ChildGridSelectionWidgetModel): ChildGridSelectionWidget.ChildGridSelectionViewHolder {
        super.bindWidget(holder, model)
        // orEmpty turns a missing title into empty text, clearing whatever an earlier bind left.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // Each bind replaces the listener, so a tap opens the deeplink of the most recently bound
        // model.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class ChildGridSelectionViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class ChildGridSelectionWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
