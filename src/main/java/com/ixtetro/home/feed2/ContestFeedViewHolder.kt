/*
 * Binds a contest card to its binding, widens the card container to a share of the screen when the
 * item has a scroll size, and sends a ContestSelected action with the item's id when the card root
 * is tapped. onClick reads the item back from the binding, so a tap before bind has set an item
 * dispatches nothing.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ContestSelected
import com.ixtetro.binding.ContestFeedItemBinding
import com.ixtetro.home.model.ContestFeedViewItem
import com.ixtetro.utils.ColorUtils

class ContestFeedViewHolder(private val binding: ContestFeedItemBinding) :
    ActionViewHolder<ContestFeedViewItem>(binding.root),
    View.OnClickListener {

    private val lowerCaseRegex = "([a-z])".toRegex()
    /**
     * Width from the inflated layout, kept so each bind can restore it first; without that a
     * recycled holder would keep the width computed for an earlier item.
     */
    private val layoutWidth = binding.contestContainer.layoutParams.width

    private fun applyContainerWidth(context: Context, item: ContestFeedViewItem) {
        val m = DisplayMetrics()
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(m)
        // Screen width minus both side spacings, shared by scrollSize items
        binding.contestContainer.layoutParams.width = layoutWidth
        item.scrollSize?.let { scrollSize ->
            val itemSize = scrollSize.replace(lowerCaseRegex, "").toFloat()
            val outValue = TypedValue()
            binding.root.context.resources.getValue(R.dimen.spacing, outValue, true)
            val spacing = outValue.float
            // For scroll size "2.5x" the lowercase letters are stripped, leaving 2.5; with a 1080
            // px screen and 16 px of converted spacing, (1080 - 32) / 2.5 = 419.2, stored as 419.
            val dimens = (m.widthPixels - 2 * ColorUtils.dpToPx(spacing)) / itemSize
            binding.contestContainer.layoutParams.width = dimens.toInt()
        }
    }

    override fun bind(data: ContestFeedViewItem) {
        binding.item = data

        binding.executePendingBindings()

        applyContainerWidth(binding.root.context, data)

        binding.root.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        binding.item?.let {
            dispatchAction(
                ContestSelected(it.id)
            )
        }

    }
}
