/*
 * Shows a purchased date and a link text, hiding each when it is null or empty, and opens the
 * transaction history screen when the link text is tapped. setupViewHolder injects dependencies,
 * then inflates the layout into the widget and wraps it in the view holder; bindWidget later fills
 * both text views from the model's data.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.setVisible
import com.ixtetro.transactionhistory.TransactionHistoryActivityV2
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.widget_payment_history.view.*
import javax.inject.Inject

class PaymentHistoryWidget(context: Context) : BaseWidget<PaymentHistoryWidget.PaymentHistoryViewHolder, PaymentHistoryWidgetModel>(context) {

    companion object

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        // Injection runs before the view holder is built; the !! throws if the app component is
        // null.
        IxteTro.INSTANCE.appComponent()!!.inject(this)
        widgetViewHolder = PaymentHistoryViewHolder(getView())
    }


    override fun bindWidget(holder: PaymentHistoryViewHolder, model: PaymentHistoryWidgetModel)
            : PaymentHistoryViewHolder {
        super.bindWidget(holder, model)

        val data = model.data
        val purchasedDateTv = holder.itemView.purchasedDateTv
        // For example, a purchasedDate of "" or null hides the date view.
        purchasedDateTv.setVisible(!data.purchasedDate.isNullOrEmpty())
        val paymentHistory = holder.itemView.paymentHistoryTv
        paymentHistory.setVisible(!data.paymentHistoryText.isNullOrEmpty())
        // A null value becomes an empty string, so a hidden view also has its old text cleared.
        purchasedDateTv.text = data.purchasedDate ?: ""
        paymentHistory.text = data.paymentHistoryText ?: ""
        // Each bind sets a new listener, replacing the previous one.
        paymentHistory.setOnClickListener(PaymentHistoryClickListener(holder))
        return holder
    }

    override fun getView(): View {
        // Passing this as the root attaches the layout to the widget and returns the widget.
        return View.inflate(context, R.layout.widget_payment_history, this)
    }


    class PaymentHistoryViewHolder(itemView: View) : WidgetViewHolder(itemView)

    private class PaymentHistoryClickListener(private val holder: PaymentHistoryViewHolder)
        : View.OnClickListener {


        override fun onClick(v: View?) {
            with(holder.itemView) {
                context.startActivity(TransactionHistoryActivityV2.createIntent(holder.itemView.context))
            }
        }
    }


}
