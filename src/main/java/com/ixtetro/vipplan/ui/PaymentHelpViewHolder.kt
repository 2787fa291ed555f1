/*
 * Binds one payment help row by showing its name and image. A click logs an analytics event, and
 * when the item has a video URL it opens that URL in a portrait video dialog. A null name or image
 * URL falls back to an empty string.
 */
package com.ixtetro.vipplan.ui

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.ItemPaymentHelp2Binding
import com.ixtetro.bounty.bountyvideo.VideoFragmentDialog
import com.ixtetro.domain.payment.entities.PaymentHelpItem
import com.ixtetro.utils.DebouncedClickListener

class PaymentHelpViewHolder(val binding: ItemPaymentHelp2Binding) :
    ActionViewHolder<PaymentHelpItem>(binding.root) {
    override fun bind(data: PaymentHelpItem) {
        binding.tvTitle.text = data.name ?: ""
        AppUtils.loadImage(binding.imageView, data.imageUrl ?: "")

        binding.root.setOnClickListener(object : DebouncedClickListener(800) {
            override fun onSafeClick(v: View) {
                IxteTro.getInstance().analyticsPublisher.publish(
                    AnalyticsEvent(
                        "custom_checkout_help_method_click",
                        hashMapOf<String, String>().apply {
                            // The type entry is added only when type is non-blank, so the event
                            // can carry an empty map.
                            if (!data.type.isNullOrBlank()) {
                                put("type", data.type.orEmpty())
                            }
                        }
                    )
                )
                // A row with no video URL only logs the click.
                if (!data.videoUrl.isNullOrBlank()) {
                    val dialog = VideoFragmentDialog.newInstance(data.videoUrl ?: "", "portrait", -1, "")
                    // Requires the row's context to be an AppCompatActivity; the cast fails for
                    // any other context.
                    dialog.show((binding.root.context as AppCompatActivity).supportFragmentManager, "VideoDialog")
                }
            }
        })
    }
}
