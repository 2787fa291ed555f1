/*
 * Renders a playlist card with a gradient divider and a share icon. bind sets the item, paints the
 * gradient, sizes the card from the screen width and scrollSize, and flushes bindings. It then
 * attaches this holder as the click listener on the root and the icon. onClick reads the bound
 * item back from the binding and sends either a PlaylistInfo or a ViralShareData action, depending
 * on which view was tapped.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PlaylistInfo
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.NcertFeedItemBinding
import com.ixtetro.defaultPrefs
import com.ixtetro.home.model.NcertFeedViewItem
import com.ixtetro.utils.ColorUtils

class NcertFeedViewHolder(private val binding: NcertFeedItemBinding) :
    ActionViewHolder<NcertFeedViewItem>(binding.root), View.OnClickListener {

    override fun bind(data: NcertFeedViewItem) {
        binding.item = data
        applyGradient(data, binding)
        applyCardLayout(binding.root.context, data)
        binding.executePendingBindings()
        binding.root.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Taps made before any item is bound are ignored.
        val item = binding.item ?: return

        when (v) {
            binding.root -> {
                // A missing playlist id or a missing stored student_class pref falls back to an
                // empty string.
                dispatchAction(
                    PlaylistInfo(
                        item.playlist_id ?: "",
                        item.title,
                        defaultPrefs(binding.root.context).getString("student_class", null)
                            ?: "",
                        item.categoryTitle
                    )
                )
            }
            // The share action passes the start gradient color along with the item data and the
            // analytics map.
            binding.iconImage -> {
                dispatchAction(
                    ViralShareData(
                        "home_feed_share",
                        item.type,
                        item.imageUrl,
                        buildAnalyticsParams(item),
                        item.startGradient,
                        item.sharingMessage,
                        item.id
                    )
                )
            }
        }
    }

    // Strips lowercase letters from scrollSize so it can be parsed as a number
    private val letterRegex = "([a-z])".toRegex()

    /**
     * Computes a card width so that scrollSize cards fit across the screen. For scrollSize "3x"
     * the regex leaves "3"; on a 1080 px wide screen where the spacing dimen converts to 16 px,
     * that gives (1080 - 32) / 3 = 349.33, truncated to 349. The aspect ratio is applied whether
     * or not scrollSize is set.
     */
    private fun applyCardLayout(context: Context, item: NcertFeedViewItem) {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)

        if (item.scrollSize != null) {
            val scrollCount = item.scrollSize.replace(letterRegex, "")
            val typedValue = TypedValue()
            binding.root.context.resources.getValue(R.dimen.spacing, typedValue, true)
            // Screen width minus the spacing on both sides, shared by scrollSize cards
            val width = (metrics.widthPixels - 2 * ColorUtils.ConfigReader.dpToPx(typedValue.float)) /
                scrollCount.toFloat()
            binding.ncertContainer.layoutParams.width = width.toInt()
        }

        (binding.cvNcert.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = item.ratio
    }


    private fun applyGradient(item: NcertFeedViewItem, binding: NcertFeedItemBinding) {
        // All three colors must be present, or the divider keeps its current background.
        // Color.parseColor throws IllegalArgumentException for strings it cannot read.
        if (item.startGradient != null && item.midGradient != null && item.endGradient != null) {
            // Gradient colors
            val colors = intArrayOf(
                Color.parseColor(item.startGradient),
                Color.parseColor(item.midGradient),
                Color.parseColor(item.endGradient)
            )

            // create gradient drawable
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                colors
            )
            binding.dividerView.background = gradientDrawable
        }
    }

    private fun buildAnalyticsParams(item: NcertFeedViewItem): HashMap<String, String> {
        // Calling toString on a null playlist_id gives the text "null".
        return hashMapOf<String, String>(
            "playlist_id" to item.playlist_id.toString(),
            "playlist_title" to item.title,
            "is_last" to item.isLast.toString()
        )
    }
}
