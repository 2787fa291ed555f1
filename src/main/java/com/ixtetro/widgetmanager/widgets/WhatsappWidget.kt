/*
 * Shows a card with a title, an image and a button that opens a deeplink, but only when WhatsApp
 * is installed. setupViewHolder inflates the layout and then injects the deeplink and analytics
 * dependencies, so it must run before any click. bindWidget fills the views from
 * WhatsappWidgetData, sets up the click handler and records the data id for tracking. Gson fills
 * the data class from JSON.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.loadImage
import com.ixtetro.AppUtils
import com.ixtetro.utils.extension.color
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class WhatsappWidget(context: Context) :
    BaseWidget<WhatsappWidget.ViewHolder,
            WhatsappWidget.Model>(context) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        // The layout is inflated before injection, and both lateinit fields are read only inside
        // the click listener, so a click before this method runs would throw.
        widgetViewHolder = ViewHolder(getView())
        (IxteTro.INSTANCE.getApplicationComponent())!!.inject(this)
    }

    override fun bindWidget(holder: ViewHolder, model: Model): ViewHolder {
        super.bindViewHolder(holder, model)
        holder.itemView.apply {
            findViewById<AppCompatTextView>(R.id.tvTitle).text =
                model.data.title.color()

            findViewById<AppCompatImageView>(R.id.imageView).loadImage(model.data.imageUrl)
            findViewById<AppCompatButton>(R.id.buttonWhatsapp).setOnClickListener {
                // Checks for the com.whatsapp package. If it is found, the deeplink runs and a
                // widgets/widget_click event is sent with the data id and model type; if not, a
                // short toast asks the user to install the app.
                if (AppUtils.isAppInstalled("com.whatsapp", this@WhatsappWidget.context)) {
                    deeplinkAction.performAction(this@WhatsappWidget.context, model.data.deeplink)
                    analyticsPublisher.publishEvent(
                        StructuredEvent(
                            "widgets",
                            "widget_click",
                            model.data.id,
                            model.type
                        )
                    )
                } else {
                    Toast.makeText(
                        this@WhatsappWidget.context,
                        R.string.string_install_whatsApp,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Uses the same id as the click event, so view tracking and click analytics refer to the
        // same card.
        trackingViewId = model.data.id
        return holder
    }


    class ViewHolder(itemView: View) : WidgetViewHolder(itemView)

    override fun getView(): View {
        /**
         * Because the layout is attached to this widget, the returned root is the widget itself,
         * so the ViewHolder's itemView is this widget.
         */
        return View.inflate(context, R.layout.widget_whatsapp, this)
    }

    class Model : WidgetEntityModel<WhatsappWidgetData, WidgetAction>()

    @Keep
    data class WhatsappWidgetData(
        @SerializedName("_id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
