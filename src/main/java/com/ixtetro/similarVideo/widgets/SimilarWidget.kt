/*
 * Shows one text row inside the widget framework. setupViewHolder wraps the inflated simple-text
 * layout in a holder. bindWidget lets the base class bind first, then puts the data's title in the
 * text view and makes a tap anywhere on the row open the data's deeplink. Title and deeplink come
 * only from the model passed to bindWidget, so rebinding with a new model replaces both.
 */
package com.ixtetro.similarVideo.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_similar" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class SimilarWidget(context: Context) : BaseWidget<SimilarWidget.SimilarViewHolder, SimilarWidget.SimilarWidgetModel>(context) {

    @Inject
    lateinit var whatsAppSharing: WhatsAppSharing

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    var source: String? = null

    /**
     * One DeeplinkAction per widget, shared by every click listener this widget sets.
     */
    private val deeplinkAction = DeeplinkAction()

    override fun setupViewHolder() {
        setWidgetViewHolder(SimilarWidget.SimilarViewHolder(getView()))
    }

    /**
     * Inflating with this widget as root attaches the layout to it and returns the widget itself,
     * so the holder's itemView is this widget.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: SimilarWidget.SimilarViewHolder, model: SimilarWidget.SimilarWidgetModel): SimilarWidget.SimilarViewHolder {
        super.bindWidget(holder, model)
        // A missing title becomes an empty string.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The listener reads the deeplink from the captured model when the row is tapped, and a
        // null deeplink is passed on as it is.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class SimilarViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class SimilarWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    /**
     * Keep stops shrinking from renaming these fields, and SerializedName ties each one to its
     * JSON key, so a key absent from the JSON leaves its field null.
     */
    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
