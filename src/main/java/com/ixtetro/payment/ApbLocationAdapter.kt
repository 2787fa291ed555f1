/*
 * Lists shop locations as RecyclerView rows, each showing an image, a distance, an address with
 * its city, and an optional phone button. The adapter hands each item and the shared analytics
 * publisher to its single holder type. Tapping the phone button first publishes an
 * "apb_call_store" event carrying the number and then opens the dialer.
 */
package com.ixtetro.payment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.loadImage
import com.ixtetro.analytics.AnalyticsPublisher
import com.google.android.material.textview.MaterialTextView

class ApbLocationAdapter(
    private val items: List<ApbLocationListItem>,
    private val analytics: AnalyticsPublisher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so every holder here is a LocationViewHolder.
        val item = items[position]
        (holder as LocationViewHolder).bind(
            item,
            analytics
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.apb_location_items, parent, false)
        return LocationViewHolder(itemView)
    }

    class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: ApbLocationListItem, analyticsPublisher: AnalyticsPublisher) {
            itemView.findViewById<ImageView>(R.id.ivShop)
                .loadImage(data.imageUrl ?: "")
            itemView.findViewById<TextView>(R.id.tvDistance)
                .text = data.distance
            // Address and city go on separate lines, with a null part becoming empty; for example,
            // address "Main Rd" and a null city give "Main Rd\n".
            itemView.findViewById<TextView>(R.id.tvDescription).text =
                (data.address ?: "") + "\n" + (data.city ?: "")
            // Both branches set visibility and clickability because holders are recycled, so a row
            // with no number must not keep an earlier row's visible button.
            if (data.mobileNumber.isNullOrEmpty()) {
                itemView.findViewById<MaterialTextView>(R.id.btnMobile).visibility = View.GONE
                itemView.findViewById<MaterialTextView>(R.id.btnMobile).isClickable = false
            } else {
                itemView.findViewById<MaterialTextView>(R.id.btnMobile).visibility = View.VISIBLE
                itemView.findViewById<MaterialTextView>(R.id.btnMobile).isClickable = true
                itemView.findViewById<MaterialTextView>(R.id.btnMobile).text =
                    data.mobileNumber
            }
            // The listener captures this call's data, so each rebind replaces it with the current
            // item's number.
            itemView.findViewById<MaterialTextView>(R.id.btnMobile).setOnClickListener {
                analyticsPublisher.publishEvent(
                    AnalyticsEvent(
                        "apb_call_store",
                        hashMapOf("apb_phone_number" to (data.mobileNumber ?: ""))
                    )
                )
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                itemView.context
                    .startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${data.mobileNumber ?: ""}")
                        )
                    )
            }
        }
    }
}
