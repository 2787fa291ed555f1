/*
 * Shows a payment card from a PaymentCardWidgetModel and turns a tap on the card into an analytics
 * event plus a deeplink. Dependencies are injected from the app component when the widget is
 * built. setupViewHolder wraps the inflated layout, and bindWidget fills three text views and sets
 * the click handler.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.AnalyticsEventAction
import com.ixtetro.data.remote.models.PaymentCardWidgetData
import com.ixtetro.data.remote.models.PaymentCardWidgetModel
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject
import kotlinx.android.synthetic.main.widget_payment_card.view.*

class PaymentCardWidget(context: Context) : BaseWidget<PaymentCardWidget.PaymentCardViewHolder, PaymentCardWidgetModel>(context) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    // Runs at construction so the lateinit fields are set before any click reads them, since
    // reading them earlier would throw.
    init {
        (IxteTro.INSTANCE.getAppCompoent() as IxteTroComponent).inject(this)
    }

    override fun setupViewHolder() {
        widgetViewHolder = PaymentCardViewHolder(getView())
    }

    // Null texts become empty strings, so a reused holder never keeps text from an earlier model.
    override fun bindWidget(holder: PaymentCardViewHolder, model: PaymentCardWidgetModel): PaymentCardViewHolder {
        holder.itemView.paymentTitle.text = model.data.textOne ?: ""
        holder.itemView.paymentTitle2.text = model.data.textTwo ?: ""
        holder.itemView.paymentButton.text = model.data.buttonText ?: ""
        holder.itemView.setOnClickListener {
            // With no actionPerformer the event is skipped, but the deeplink below still opens.
            this.actionPerformer?.handle(
                AnalyticsEventAction(
                    AnalyticsEvent("initiate_vip_plan_page",
                        hashMapOf("widget" to "payment_card",
                                "type" to (model.data as PaymentCardWidgetData).eventType.orEmpty())
                    )
                )
            )

            deeplinkAction.performAction(
                holder.itemView.context,
                (model.data as PaymentCardWidgetData).paymentDeeplink
            )
        }
        return holder
    }

    override fun getView(): View {
        return inflate(context, R.layout.widget_payment_card, this)
    }

    class PaymentCardViewHolder(itemView: View) : WidgetViewHolder(itemView)

    companion object
}
