/*
 * Binds a pending-payment card, filling the title, subtitle, image, prices and button text from
 * the model data, plus an HTML coupon line that is hidden when empty. Both the card body and its
 * button open the model's deeplink. A view event is published on every bind, and a click event is
 * published only on button taps; each event carries the model's extra params.
 */
package com.ixtetro

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import com.google.android.material.button.MaterialButton

class PendingPaymentWidget(context: Context) :
    BaseWidget<PendingPaymentWidget.PaymentViewHolder, PendingPaymentWidgetModel>(context) {

    lateinit var analyticsPublisher: AnalyticsPublisher
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        // Injection runs here so that the lateinit publisher and deeplink action are set before
        // bindWidget uses them.
        IxteTro.instance.appMainComponent!!.inject(this)
        this.widgetViewHolder = PaymentViewHolder(view)
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_pending_payment, this)
    }

    override fun bindWidget(holder: PaymentViewHolder, model: PendingPaymentWidgetModel): PaymentViewHolder {
        super.bindWidget(holder, model)
        val widgetData = model.data
        holder.itemView.apply {
            // Published inside bindWidget, so the view event fires again each time the card is
            // rebound.
            analyticsPublisher.publishEvent(
                AnalyticsEvent(
                    "lc_complete_payment_view",
                    HashMap<String, Any>().apply { model.extraParams?.let { putAll(it) } },
                )
            )

            findViewById<TextView>(R.id.tvTitle).text = widgetData.title ?: ""
            findViewById<TextView>(R.id.tvSubTitle).text = widgetData.subTitle ?: ""
            findViewById<ImageView>(R.id.imageView).loadImage(widgetData.imageUrl ?: "")
            findViewById<TextView>(R.id.tvPrice).text = widgetData.price ?: ""
            findViewById<TextView>(R.id.tvCrossedPrice).text = widgetData.crossedPrice ?: ""
            findViewById<MaterialButton>(R.id.buttonPaymentComplete).text = widgetData.buttonText ?: ""
            findViewById<TextView>(R.id.tvCouponText).visible(!widgetData.couponText.isNullOrEmpty())

            // The overload of Html.fromHtml that takes flags exists only from API 24; older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.tvCouponText).text =
                    Html.fromHtml(widgetData.couponText ?: "", Html.FROM_HTML_MODE_LEGACY)
            } else {
                findViewById<TextView>(R.id.tvCouponText).text =
                    Html.fromHtml(widgetData.couponText ?: "")
            }

            // A tap on the card body opens the same deeplink as the button but publishes no click
            // event; a null deeplink is passed as an empty string.
            setOnClickListener {
                deeplinkAction.performAction(context, widgetData.deeplink ?: "")
            }
            findViewById<MaterialButton>(R.id.buttonPaymentComplete).setOnClickListener {
                deeplinkAction.performAction(context, widgetData.deeplink ?: "")
                analyticsPublisher.publishEvent(
                    AnalyticsEvent(
                        "lc_complete_payment_click",
                        HashMap<String, Any>().apply {
                            // A null extraParams leaves the event map empty.
                            model.extraParams?.let { putAll(it) }
                        }
                    )
                )
            }
        }

        return holder
    }

    class PaymentViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
