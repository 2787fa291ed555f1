/*
 * Builds one StoryDetailFragment per item in statusList and passes the pager mode flag 1 to
 * FragmentPagerAdapter. Each fragment gets the shared source and listener, and its page position
 * as initialIndex.
 */
package com.ixtetro.liveclass.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixtetro.course.widgets.StoryWidgetItem
import com.ixtetro.liveclass.ui.StoryDetailFragment
import java.util.ArrayList

// behavior 1: only the current fragment is resumed
class LiveClassStoryPagerAdapter(fm: FragmentManager,
                                 private val source: String,
                                 private val statusList: ArrayList<StoryWidgetItem>,
                                 onStatusListPositionChangeListener: StoryDetailFragment.StoryEventListener)
    : FragmentPagerAdapter(fm, 1) {

    private val statusListPositionChangeListener = onStatusListPositionChangeListener

    /**
     * The listener, initialIndex and source are plain property assignments made after newInstance,
     * so only fragments created by this method receive them.
     */
    override fun getItem(position: Int): Fragment {
        val liveClassStoryDetailFragment = StoryDetailFragment.newInstance(source, statusList[position])
        liveClassStoryDetailFragment.listener = statusListPositionChangeListener
        liveClassStoryDetailFragment.initialIndex = position
        liveClassStoryDetailFragment.source = source
        return liveClassStoryDetailFragment
    }

    override fun getCount(): Int {
        return statusList.size
    }
}
