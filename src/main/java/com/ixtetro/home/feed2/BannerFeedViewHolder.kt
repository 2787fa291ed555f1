/*
 * Binds a banner item into the feed and turns taps into a home action. Each bind first restores
 * the container width read from the layout when the holder was built. If the item has a scroll
 * size, bind then sets the width to the screen width minus two spacing margins, divided by that
 * size. A recycled holder therefore never keeps an earlier banner's width. A click uses whichever
 * item is bound at that moment.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.HomeActionItem
import com.ixtetro.binding.BannerFeedBinding
import com.ixtetro.home.model.BannerFeedViewItem
import com.ixtetro.utils.ColorUtils

class BannerFeedViewHolder(private val binding: BannerFeedBinding) :
        ActionViewHolder<BannerFeedViewItem>(binding.root), View.OnClickListener {

    private val numberPattern = "([a-z])".toRegex()
    private val layoutWidth = binding.bannerContainer.layoutParams.width
    private fun applyScrollSize(context: Context, data: BannerFeedViewItem) {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        binding.bannerContainer.layoutParams.width = layoutWidth
        data.scrollSize?.let {
            // Strip letters so the scroll size parses as a number
            val scrollSize = it.replace(numberPattern, "").toFloat()
            val typedValue = TypedValue()
            binding.root.context.resources.getValue(R.dimen.spacing, typedValue, true)
            val spacing = ColorUtils.ConfigReader.dpToPx(typedValue.float)

            // For example, a 1080 px screen, 16 px spacing and a scroll size of 2.5 give (1080 -
            // 32) / 2.5 = 419 px.
            val width = ((metrics.widthPixels - 2 * spacing) / scrollSize).toInt()
            binding.bannerContainer.layoutParams.width = width
        }
    }

    override fun bind(data: BannerFeedViewItem) {
        binding.bannerItem = data
        val mContext = binding.root.context
        applyScrollSize(mContext, data)
        binding.executePendingBindings()
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        binding.bannerItem?.let {
            dispatchAction(HomeActionItem(it.actionData, it.actionActivity))
        }
    }

}
