/*
 * Binds a course image card sized from the screen width. On click it forwards an AnalyticsEvent2,
 * built from the item's event and page data, to the action listener. bind stores the item, resizes
 * the card, flushes pending bindings and then sets the click listener.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEvent2
import com.ixtetro.binding.ItemCourseImageBinding
import com.ixtetro.home.model.CourseImageViewItem
import com.ixtetro.utils.ColorUtils

class CourseImageViewHolder(private val binding: ItemCourseImageBinding) :
    ActionViewHolder<CourseImageViewItem>(binding.root) {

    override fun bind(data: CourseImageViewItem) {
        binding.item = data
        applyCardWidth(binding.root.context)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // Clicks do nothing unless both pageData and event are set.
            if (data.pageData != null && data.event != null)
                getActionListener()?.handle(AnalyticsEvent2(data.event, data.pageData))
        }
    }

    private fun applyCardWidth(context: Context) {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        val outValue = TypedValue()
        binding.root.context.resources.getValue(R.dimen.structure_spacing, outValue, true)
        // The width is the screen width minus the spacing in pixels, divided by 1.2: a 1080 px
        // screen with 60 px spacing gives (1080 - 60) / 1.2 = 850.
        binding.structuredCourseCard.layoutParams.width =
            ((displayMetrics.widthPixels - ColorUtils.convertDpToPixel(outValue.float)) / 1.2f).toInt()
    }
}
