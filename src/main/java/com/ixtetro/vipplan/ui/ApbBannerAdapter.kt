/*
 * Shows a list of banner images in a RecyclerView, one layout per banner, and reacts to taps. The
 * adapter owns the banner list and hands the shared deeplink handler, analytics publisher and
 * event type to each holder at bind time. A tap first publishes an analytics event of that type.
 * It then follows the banner's deeplink, or opens the cash payment screen when the banner has
 * none.
 */
package com.ixtetro.vipplan.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.payment.entities.ApbBannerItemData
import com.ixtetro.payment.ApbCashPaymentActivity

class ApbBannerAdapter(
    private val bannerItems: List<ApbBannerItemData>,
    private val deeplinkAction: DeeplinkAction,
    private val analyticsPublisher: AnalyticsPublisher,
    private val eventType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int =
        bannerItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays in range;
        // the cast holds because onCreateViewHolder only ever builds BannerViewHolder.
        val data = bannerItems[position]
        (holder as BannerViewHolder).bind(data, deeplinkAction, analyticsPublisher, eventType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.apb_banner_item, parent, false)
        )
    }


    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            dataBanner: ApbBannerItemData,
            deeplinkAction: DeeplinkAction,
            analyticsPublisher: AnalyticsPublisher,
            eventType: String
        ) {
            AppUtils.loadImage(
                itemView.findViewById<ImageView>(R.id.imageViewAPBBanner),
                dataBanner.bannerImageUrl ?: ""
            )

            // Holders are recycled, so each bind replaces the listener and the new closure
            // captures the banner now shown, not an earlier one.
            itemView.setOnClickListener {
                with(analyticsPublisher) {
                    // Published on every tap, before either navigation branch runs.
                    publish(AnalyticsEvent(eventType))
                }
                val deeplink = dataBanner.deeplink
                // A null deeplink and an empty one both fall back to ApbCashPaymentActivity.
                if (deeplink.isNullOrEmpty()) {
                    val intent = Intent(itemView.context, ApbCashPaymentActivity::class.java)
                    itemView.context.startActivity(intent)
                } else {
                    deeplinkAction.navigate(itemView.context, deeplink)
                }
            }
        }
    }
}
