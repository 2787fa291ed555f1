/*
 * Binds a WhatsApp promotion card: the data binding runs first, after which the button color,
 * button text and description are overridden only when the item supplies non-blank values, and the
 * avatar image is loaded with Glide. A tap on the button opens the item's external URL when the
 * WhatsApp package is installed, and shows a toast otherwise.
 */
package com.ixtetro.home.feed2

import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.binding.WhatsappFeedBinding
import com.ixtetro.home.model.WhatsappFeedViewItem
import com.ixtetro.utils.IntentUtils
import com.ixtetro.utils.ColorUtils

class WhatsappFeedViewHolder(
    private val binding: WhatsappFeedBinding
) : ActionViewHolder<WhatsappFeedViewItem>(binding.root),
    View.OnClickListener {

    private val lowerCaseRegex = "([a-z])".toRegex()

    override fun bind(homeFeedModel: WhatsappFeedViewItem) {

        binding.item = homeFeedModel
        binding.executePendingBindings()
        binding.buttonWhatsapp.setOnClickListener(this)

        // The capsule drawable is wrapped and tinted with the parsed color; an unparseable color
        // string makes Color.parseColor throw IllegalArgumentException.
        if (!(homeFeedModel.buttonBgColor.isNullOrBlank())) {
            var drawable = binding.root.context.resources.getDrawable(R.drawable.bg_capsule_whatsapp)
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable)
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, Color.parseColor(homeFeedModel.buttonBgColor))
            binding.buttonWhatsapp.background = drawable
        }

        if (!(homeFeedModel.buttonText.isNullOrBlank())) {
            binding.buttonWhatsapp.text = homeFeedModel.buttonText
        }

        // A blank or null description leaves the title text as the binding set it.
        if (!(homeFeedModel.description.isNullOrBlank())) {
            binding.textViewTitle.text = ColorUtils.formatText(homeFeedModel.description!!)
        }

        Glide.with(binding.root.context)
            .load(homeFeedModel.imageUrl)
            .into(binding.avatarImage);
    }


    override fun onClick(view: View) {
        binding.item?.let { item ->

            if (view == binding.buttonWhatsapp) {
                val context = binding.root.context
                // Presence of the app is checked by its package name at each tap, so installing it
                // later takes effect without rebinding.
                if (IntentUtils.isAppInstalled("com.whatsapp", context)) {
                    // Both actionData and its externalUrl must be non-null here, as the !!
                    // operator throws NullPointerException otherwise.
                    dispatchAction(ExternalUrlOpened(item.actionData?.externalUrl!!))
                } else {
                    Toast.makeText(context, R.string.string_install_whatsApp, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }
}
