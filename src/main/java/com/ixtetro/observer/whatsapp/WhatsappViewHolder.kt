/*
 * Binds a WhatsApp button card from a WhatsappModel by tinting its capsule background, setting
 * button and title text, loading the image with Glide and wiring a click handler. Optional color
 * and text fields that are null or blank leave whatever the view already shows. A click dispatches
 * an ExternalUrlOpened action through the base view holder when WhatsApp is installed, and shows a
 * short toast otherwise.
 */
package com.ixtetro.observer.whatsapp

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.binding.ButtonCardBinding
import com.ixtetro.resourcelisting.model.WhatsappModel
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.IntentUtils

class WhatsappViewHolder(val binding: ButtonCardBinding) :
    ActionViewHolder<WhatsappModel>(binding.root) {
    override fun bind(homeFeedModel: WhatsappModel) {
        // Flushes pending data-binding updates now, so they run before the manual view assignments
        // below.
        binding.executePendingBindings()

        homeFeedModel.buttonBgColor?.let {
            if (it.isNotBlank()) {
                var whatsappCapsule: Drawable =
                    itemView.context.resources.getDrawable(R.drawable.bg_capsule_whatsapp)
                // Wrapping lets the tint apply on older platform versions, and mutating keeps it
                // from altering the shared resource drawable.
                whatsappCapsule = DrawableCompat.wrap(whatsappCapsule.mutate())
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else; the blank check only rules out empty
                // text.
                DrawableCompat.setTint(whatsappCapsule, Color.parseColor(it))
                // As the button background, the drawable is sized to the view's bounds.
                binding.buttonWhatsapp.background = whatsappCapsule
            }
        }

        homeFeedModel.buttonText?.let {
            if (it.isNotBlank())
                binding.buttonWhatsapp.text = it
        }

        homeFeedModel.description?.let {
            if (it.isNotBlank())
                binding.textViewTitle.text = ColorUtils.formatText(it)
        }

        Glide.with(binding.root.context)
            .load(homeFeedModel.imageUrl)
            .into(binding.imageView)

        binding.buttonWhatsapp.setOnClickListener {
            val context = binding.root.context
            // The package is checked at click time, not bind time, so an install made after
            // binding is still seen.
            if (IntentUtils.isAppInstalled("com.whatsapp", context)) {
                // Does nothing if actionData or its externalUrl is null.
                homeFeedModel.actionData?.externalUrl?.let { url ->
                    dispatchAction(ExternalUrlOpened(url))
                }
            } else {
                Toast.makeText(context, R.string.string_install_whatsApp, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
