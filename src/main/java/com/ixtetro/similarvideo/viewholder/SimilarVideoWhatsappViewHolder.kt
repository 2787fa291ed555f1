/*
 * Binds one similar-video item to a WhatsApp feed row. The button tint, button text and coloured
 * description are set only when the item supplies them, and Glide loads the avatar image. A button
 * click checks whether WhatsApp is installed: if it is, the item's external URL is dispatched as
 * an action; if not, a toast asks the user to install it.
 */
package com.ixtetro.similarvideo.viewholder

import android.graphics.Color
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.binding.WhatsappFeedBinding
import com.ixtetro.similarVideo.model.SimilarVideoWhatsappViewItem
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.IntentUtils

class SimilarVideoWhatsappViewHolder(val binding: WhatsappFeedBinding) :
        ActionViewHolder<SimilarVideoWhatsappViewItem>(binding.root) {

    override fun bind(similarVideo: SimilarVideoWhatsappViewItem) {
        // Runs any pending data-binding work now, before the views below are set by hand.
        binding.executePendingBindings()

        if (!similarVideo.buttonBgColor.isNullOrBlank()) {
            // Tint the capsule drawable with the colour sent by the server
            val unwrappedDrawable = binding.root.context.resources.getDrawable(R.drawable.bg_capsule_whatsapp)
            // Wrapping lets DrawableCompat apply the tint on older API levels too.
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
            // The colour string must be in a form that Color.parseColor accepts.
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(similarVideo.buttonBgColor))
            binding.buttonWhatsapp.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable, null, null)
        }

        if (!similarVideo.buttonText.isNullOrBlank()) {
            binding.buttonWhatsapp.text = similarVideo.buttonText
        }

        if (!similarVideo.description.isNullOrBlank()) {
            binding.textViewTitle.text = ColorUtils.toColoredSpanned(similarVideo.description!!)
        }

        Glide.with(binding.root.context)
                .load(similarVideo.imgUrl)
                .into(binding.avatarImage)

        binding.buttonWhatsapp.setOnClickListener {
            val context = binding.root.context
            // The package check runs on each click, not once at bind time.
            if (IntentUtils.isAppInstalled("com.whatsapp", context)) {
                dispatchAction(ExternalUrlOpened(similarVideo.actionData?.externalUrl!!))
            } else {
                Toast.makeText(context, R.string.string_install_whatsApp, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
