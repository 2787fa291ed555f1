/*
 * Renders a title-and-link payload. bindWidget writes the title into the layout's textView and
 * makes the whole widget open the payload's deeplink when tapped. The widget has no injected
 * fields and never calls the injector; it looks up the deeplink handler on the IxteTro singleton
 * at each tap. The model and data classes below give the JSON shape the payload is read from.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget

/**
 * The server-driven widget of type "plan_info" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class PlanDescriptionInfoWidget(context: Context) : BaseWidget<PlanDescriptionInfoWidget.PlanDescriptionInfoViewHolder, PlanDescriptionInfoWidgetModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(PlanDescriptionInfoWidget.PlanDescriptionInfoViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: PlanDescriptionInfoWidget.PlanDescriptionInfoViewHolder, model: PlanDescriptionInfoWidgetModel): PlanDescriptionInfoWidget.PlanDescriptionInfoViewHolder {
        super.bindWidget(holder, model)
        // A null title shows as empty text. The layout must hold an AppCompatTextView with id
        // textView, because the lookup result is used without a null check.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The lambda captures this model, so binding again replaces the listener with one for the
        // new model; the deeplink is passed on as it is, even when null.
        holder.itemView.setOnClickListener { IxteTro.getInstance().getDeeplinkAction().performAction(context, model.data.deeplink) }
        return holder
    }

    class PlanDescriptionInfoViewHolder(itemView: View) : WidgetViewHolder(itemView)
}

/**
 * Open, so other models can extend it and keep the same payload and action types.
 */
open class PlanDescriptionInfoWidgetModel : WidgetEntityModel<PlanDescriptionInfoWidgetData, WidgetAction>()


@Keep
data class PlanDescriptionInfoWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
) : WidgetData()
