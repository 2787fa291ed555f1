/*
 * Binds a paged horizontal list of course images with a page indicator, plus a click handler and
 * holder metadata for the course. The nested list gets a fresh CourseImageAdapter that shares this
 * holder's action listener. It snaps page by page through a single PagerSnapHelper.
 */
package com.ixtetro.home.feed2

import androidx.recyclerview.widget.PagerSnapHelper
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEvent2
import com.ixtetro.binding.ViewPagerFeedBinding
import com.ixtetro.home.feed.CourseImageAdapter
import com.ixtetro.home.model.ViewPagerFeedViewItem

class ViewPagerViewHolder(private val binding: ViewPagerFeedBinding) :
    ActionViewHolder<ViewPagerFeedViewItem>(binding.root) {
    /**
     * Attached once at construction; every bind reuses it for the indicator.
     */
    private val snapHelper = PagerSnapHelper().also { it.attachToRecyclerView(binding.courseVideoRecyclerView) }
    override fun bind(data: ViewPagerFeedViewItem) {
        binding.item = data
        binding.executePendingBindings()

        val feedAdapter = CourseImageAdapter(getActionListener())
        feedAdapter.appendItems(data.homeFeedItems)
        binding.courseVideoRecyclerView.adapter = feedAdapter

        binding.courseVideoRecyclerView.isNestedScrollingEnabled = false
        binding.pageIndicator.attachToRecyclerView(binding.courseVideoRecyclerView, snapHelper)

        binding.layout.setOnClickListener {
            // Clicks dispatch only when the button and its page data are present.
            data.button?.pageData?.let {
                dispatchAction(AnalyticsEvent2(data.button.event, data.button.pageData))
            }
        }
        title = data.courseId.toString()
        // The title entry is added only when the item has a title; the id is always added.
        extras = hashMapOf<String, Any>().apply {
            data.title?.let { put("title", it) }
            put("id", data.courseId)
        }
    }

}
