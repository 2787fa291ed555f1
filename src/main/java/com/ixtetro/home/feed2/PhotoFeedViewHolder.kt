/*
 * Renders a photo card whose thumbnail is the only view wired to clicks. bind sets the item, sizes
 * the card from the screen width and scrollSize, flushes bindings and registers this holder on the
 * thumbnail. A tap sends ViralShareData for the item without analytics params or a gradient color.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.PhotoFeedBinding
import com.ixtetro.home.model.PhotoFeedViewItem
import com.ixtetro.utils.ColorUtils

class PhotoFeedViewHolder(private val binding: PhotoFeedBinding) :
    ActionViewHolder<PhotoFeedViewItem>(binding.root), View.OnClickListener {

    override fun bind(data: PhotoFeedViewItem) {
        binding.item = data
        applyCardLayout(binding.root.context, data)
        binding.executePendingBindings()
        binding.thumbnailImage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Nothing is sent if no item is bound; a null id is sent as an empty string.
        binding.item?.let { item ->
            dispatchAction(
                ViralShareData(
                    "home_feed_share",
                    item.type,
                    item.imageUrl,
                    null,
                    null,
                    item.sharingMessage,
                    item.id ?: ""
                )
            )
        }
    }

    private fun applyCardLayout(context: Context, item: PhotoFeedViewItem) {
        val metrics = DisplayMetrics()
        val wm = binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)

        // Without scrollSize the container width is left as it is. With it, "4x" gives
        // (widthPixels - 2 × spacing px) / 4, so a 1080 px screen with 16 px spacing yields 262.
        if (item.scrollSize != null) {
            val scrollCount = item.scrollSize.replace(letterRegex, "")
            val typedValue = TypedValue()
            binding.root.context.resources.getValue(R.dimen.spacing, typedValue, true)
            // Screen width minus the spacing on both sides, shared by scrollSize cards
            val width = (metrics.widthPixels - 2 * ColorUtils.ConfigReader.dpToPx(typedValue.float)) /
                scrollCount.toFloat()
            binding.photoContainer.layoutParams.width = width.toInt()
        }

        (binding.cvPhoto.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = item.ratio
    }

    // Strips lowercase letters from scrollSize so it can be parsed as a number
    private val letterRegex =
        "([a-z])".toRegex()
}
