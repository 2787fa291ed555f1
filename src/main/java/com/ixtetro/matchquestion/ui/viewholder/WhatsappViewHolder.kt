/*
 * Binds the WhatsApp promotion row: an optional tinted button background, button text and title,
 * an avatar image loaded with Glide, and a button that opens an external link. Each optional field
 * is applied only when it is non-null and not blank. A recycled row therefore keeps whatever the
 * previous item or the layout set for a missing field. Tapping the button checks whether WhatsApp
 * is installed before acting and otherwise shows a toast.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.graphics.Color
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.ixtetro.R
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.binding.WhatsappFeedBinding
import com.ixtetro.matchquestion.model.MatchQuestionWhatsappViewItem
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.IntentUtils

class WhatsappViewHolder(val binding: WhatsappFeedBinding) : BaseMatchQuestionViewHolder<MatchQuestionWhatsappViewItem>(binding.root) {
    override fun bind(matchedQuestion: MatchQuestionWhatsappViewItem, pos: Int) {
        binding.executePendingBindings()

        // A blank colour string is skipped; a non-blank one that Color.parseColor cannot read,
        // such as hex without a leading "#", throws IllegalArgumentException.
        matchedQuestion.buttonBgColor?.let {
            if (it.isNotBlank()) {
                // The drawable is mutated and wrapped so the tint applies to this copy and not to
                // the shared resource drawable.
                val buttonDrawable =
                    binding.root.context.resources.getDrawable(R.drawable.bg_capsule_whatsapp)
                        .let { res -> DrawableCompat.wrap(res.mutate()) }
                DrawableCompat.setTint(
                    buttonDrawable,
                    Color.parseColor(matchedQuestion.buttonBgColor)
                )
                // As the button background, the drawable is sized to the view's bounds.
                binding.buttonWhatsapp.background = buttonDrawable
            }
        }

        matchedQuestion.buttonText?.let {
            if (it.isNotBlank()) {
                binding.buttonWhatsapp.text = matchedQuestion.buttonText
            }
        }

        matchedQuestion.description?.let {
            if (it.isNotBlank()) {
                // The !! cannot fail here, because the enclosing let and isNotBlank check have
                // already confirmed description is non-null.
                binding.textViewTitle.text =
                    ColorUtils.mathText(matchedQuestion.description!!)
            }
        }

        // The avatar is loaded on every bind with no listener or placeholder.
        Glide.with(binding.root.context)
            .load(matchedQuestion.imageUrl)
            .into(binding.avatarImage)

        binding.buttonWhatsapp.setOnClickListener {
            val context = binding.root.context
            // The check uses the WhatsApp package name, so a device without that exact package
            // gets the toast even if the link could open elsewhere.
            if (IntentUtils.isInstalled("com.whatsapp", context)) {
                // When WhatsApp is installed, a null actionData or externalUrl does nothing.
                matchedQuestion.actionData?.externalUrl?.let { url ->
                    performAction(ExternalUrlOpened(url))
                }
            } else {
                Toast.makeText(
                    context,
                    R.string.string_install_whatsApp,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
