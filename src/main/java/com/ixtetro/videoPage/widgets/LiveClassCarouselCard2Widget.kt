/*
 * Renders one server-sent card. setupViewHolder inflates widget_tap_text into the widget and wraps
 * the result in the view holder. bindWidget runs the base binding, then writes the title and
 * attaches a tap that passes the deeplink to DeeplinkAction. Gson fills Data from the "title" and
 * "deeplink" keys.
 */
package com.ixtetro.videoPage.widgets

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
 * The server-driven widget of type "live_class_carousel_card_2" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class LiveClassCarouselCard2Widget(context: Context) : BaseWidget<LiveClassCarouselCard2Widget.LiveClassCarouselCard2ViewHolder, LiveClassCarouselCard2Widget.LiveClassCarouselCard2WidgetModel>(context) {

    var source: String? = null

    /**
     * One action instance per widget, reused by every rebind.
     */
    private val deeplinkAction = DeeplinkAction()

    override fun setupViewHolder() {
        setWidgetViewHolder(LiveClassCarouselCard2Widget.LiveClassCarouselCard2ViewHolder(getView()))
    }

    /**
     * With the widget as root, View.inflate attaches the layout to it and returns the widget, so
     * the holder's itemView is the widget itself.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_tap_text, this)

    override fun bindWidget(holder: LiveClassCarouselCard2Widget.LiveClassCarouselCard2ViewHolder, model: LiveClassCarouselCard2Widget.LiveClassCarouselCard2WidgetModel): LiveClassCarouselCard2Widget.LiveClassCarouselCard2ViewHolder {
        super.bindWidget(holder, model)
        // A null title shows as empty text rather than "null".
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The listener is replaced on each bind, so a reused widget opens the deeplink of the
        // model bound last.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class LiveClassCarouselCard2ViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class LiveClassCarouselCard2WidgetModel : WidgetEntityModel<Data, WidgetAction>()

    /**
     * Kept through shrinking because Gson builds it by reflection.
     */
    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
