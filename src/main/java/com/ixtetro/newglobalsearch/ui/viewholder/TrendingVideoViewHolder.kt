/*
 * Binds a trending video card. It shows the thumbnail when an image URL exists and the OCR text
 * view otherwise, tints both with the item's color, and sends two actions on a tap.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.graphics.Color
import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.TextWithCount
import com.ixtetro.base.TrendingVideoItem
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.TrendingVideoBinding
import com.ixtetro.newglobalsearch.model.TrendingVideoViewItem

class TrendingVideoViewHolder(private val binding: TrendingVideoBinding, private val position: Int) :
        ActionViewHolder<TrendingVideoViewItem>(binding.root) {

    /**
     * An empty string leaves the earlier background untouched. Otherwise Color.parseColor accepts
     * forms such as "#RRGGBB" and throws IllegalArgumentException for text it cannot parse.
     */
    private fun applyBackgroundColor(bgColor: String) {
        if (bgColor.isEmpty()) {
            return
        }

        val bgColorInt = Color.parseColor(bgColor)

        binding.ivVideo.setBackgroundColor(bgColorInt)
        binding.ivVideoThumb.setBackgroundColor(bgColorInt)
    }

    override fun bind(data: TrendingVideoViewItem) {
        binding.setTrendingVideoViewItem(data)

        binding.mathView.setText(data.ocrText)

        binding.ivVideoThumb.visibility = if (data.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE

        // The text is only shown when there is no thumbnail
        binding.ivVideo.visibility = if (binding.ivVideoThumb.visibility == View.VISIBLE) {
            // INVISIBLE keeps the text view's space in the layout while the thumbnail covers it.
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        applyBackgroundColor(data.bgColor)

        // The action from buildAction goes first, then VideoOpened with the question id and the
        // fixed string "SEARCH_SRP".
        binding.root.setOnClickListener {
            dispatchAction(buildAction(data))
            dispatchAction(
                    VideoOpened(
                            data.questionId,
                            "SEARCH_SRP", "", "", "video"
                    )
            )
        }
    }

    /**
     * Type "recent_watched" yields TrendingVideoItem with both the adapter and constructor
     * positions. Every other type yields TextWithCount with the OCR text and the adapter position.
     */
    private fun buildAction(item: TrendingVideoViewItem): BaseAction {
        return when (item.type) {
            "recent_watched" ->
                TrendingVideoItem(item, adapterPosition, position)
            else -> TextWithCount(item.ocrText, adapterPosition)
        }
    }
}
