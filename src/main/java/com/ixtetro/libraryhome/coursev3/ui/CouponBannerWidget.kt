package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_coupon_banner" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class CouponBannerWidget(context: Context) : BaseWidget<CouponBannerViewHolder, CouponBannerWidget2>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @JvmField
    var deeplinkAction: DeeplinkAction = DeeplinkAction()

    override fun setupViewHolder() {
        setWidgetViewHolder(CouponBannerViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: CouponBannerViewHolder, model: CouponBannerWidget2): CouponBannerViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }
}

class CouponBannerViewHolder(itemView: View) : WidgetViewHolder(itemView)
