/*
 * Shows a chapter card whose sub-chapters appear as tappable chips in a flexbox, plus a subtitle,
 * an optional PDF icon and a question-count badge. bind sets the binding, rebuilds the chips from
 * flexList, then splits description into a subtitle and a count and shows or hides views from
 * them. Each chip gets its own ChapterFlexClickListener holding its item, which calls back into
 * the holder's dispatchAction.
 */
package com.ixtetro.librarylisting.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.UrlOpened
import com.ixtetro.binding.ChapterFlexBinding
import com.ixtetro.gone
import com.ixtetro.librarylisting.model.ChapterFlexViewItem
import com.ixtetro.librarylisting.model.ChapterViewItem
import com.ixtetro.orDefault
import com.ixtetro.orEmpty
import com.ixtetro.visible
import com.google.android.flexbox.FlexboxLayout

class ChapterFlexViewHolder(
    private val binding: ChapterFlexBinding
) : ActionViewHolder<ChapterFlexViewItem>(binding.root) {

    private fun addFlexChips(list: List<ChapterViewItem>) {
        // Clearing first stops chips from an earlier bind of a recycled holder from piling up
        // alongside the new ones.
        binding.tagsLayout.removeAllViews()
        for (item in list) {
            val chip = TextView(binding.root.context)
            chip.text = item.title
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            chip.gravity = Gravity.CENTER
            chip.background =
                binding.root.context.resources.getDrawable(R.drawable.bg_capsule_light_blue_solid)
            chip.setTextColor(binding.root.context.resources.getColor(R.color.lightBlue2))
            chip.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
            )
            val params = chip.layoutParams as FlexboxLayout.LayoutParams
            // These margins and the padding below are raw pixel values, not dp.
            params.setMargins(0, 10, 10, 10)

            chip.layoutParams = params
            chip.setPadding(20, 20, 20, 20)
            // The listener keeps this item, so each chip dispatches for its own chapter rather
            // than for the card.
            chip.setOnClickListener(ChapterFlexClickListener(item, this))
            binding.tagsLayout.addView(chip)
        }
    }

    override fun bind(data: ChapterFlexViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()

        addFlexChips(data.flexList)

        // description holds "<subtitle>#!#<question count>"
        val subtitle = try {
            // With no separator, indexOf gives -1, substring throws and the subtitle falls back to
            // empty; for example "Optics#!#12" gives "Optics".
            data.description.substring(0, data.description.indexOf("#!#"))
        } catch (e: Exception) {
            ""
        }

        var questionCount = ""
        try {
            val separatorIndex = data.description.indexOf("#!#")
            // The 3 skips the separator's length, so "Optics#!#12" gives "12"; with no separator
            // the count stays empty.
            if (separatorIndex >= 0) {
                questionCount =
                    data.description.substring(separatorIndex + 3, data.description.length)
            }
        } catch (e: Exception) {

        }

        binding.subtitleText.text = subtitle

        if (data.pdfUrl.isNullOrEmpty()) {
            binding.imageView.gone()
        } else {
            binding.imageView.visible()
        }

        binding.imageView.setOnClickListener {
            // An empty or malformed pdfUrl fails isValidUrl, so the tap dispatches nothing.
            if (URLUtil.isValidUrl(data.pdfUrl)) {
                dispatchAction(UrlOpened(data.pdfUrl.orEmpty()))
            }
        }

        // A blank or "0" count hides the group; "1" gets the singular label and any other value
        // gets the plural.
        if (questionCount.isNotBlank() && questionCount != "0") {
            binding.group.visible()
            binding.countText.text = questionCount

            if (questionCount == "1") {
                binding.badgeText.text = "QUESTION"
            } else {
                binding.badgeText.text = "QUESTIONS"
            }
        } else {
            binding.group.gone()
        }


    }

    /**
     * Click handler for one chip; unlike the row holders it sends the item's description rather
     * than its title, plus packageDetailsId, or empty when that is null.
     */
    class ChapterFlexClickListener(private val item: ChapterViewItem, private val holder: ChapterFlexViewHolder) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            // Any isLast beginning with "0" goes to PlaylistAction, and everything else goes to
            // PlaylistSubtitleAction.
            val isLast = item.isLast.startsWith("0")
            if (isLast) {
                holder.dispatchAction(
                    PlaylistAction(
                        item.id.orEmpty(),
                        item.description.orEmpty(),
                        item.packageDetailsId ?: ""
                    )
                )
            } else {
                holder.dispatchAction(
                    PlaylistSubtitleAction(
                        item.id,
                        item.description.orDefault("Unknown"),
                        item.packageDetailsId ?: ""
                    )
                )
            }
        }

    }
}
