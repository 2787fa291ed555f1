/*
 * Supplies a list of fragments and titles to a ViewPager, keeping only the current page resumed.
 * updateTabs swaps both lists; idOffset grows by the old page count each time, so the new pages
 * get item ids not used before, and FragmentPagerAdapter, which looks up existing fragments by
 * item id, does not hand back an old fragment for a reused position.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class SearchPagerAdapter(
    fragmentManager: FragmentManager,
    searchFragmentList: List<Fragment>,
    searchTitleList: List<String>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: List<Fragment>
    private var titles: List<String>
    /**
     * Example: three tabs use ids 0 to 2; after updateTabs the offset is 3, so the new pages use
     * ids 3 upward.
     */
    private var idOffset = 0L

    init {
        fragments = searchFragmentList
        titles = searchTitleList
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With no titles every tab gets an empty title.
        return if (titles.isNotEmpty()) titles[position] else ""
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return idOffset + position
    }

    fun getFragmentAt(position: Int): Fragment? {
        // Returns null instead of throwing for a position past the end.
        return if (fragments.isNotEmpty() && fragments.size > position) fragments[position] else null
    }

    fun updateTabs(searchTabList: List<String>, fragmentList: List<Fragment>) {
        idOffset += fragments.size
        this.fragments = fragmentList
        this.titles = searchTabList
        notifyDataSetChanged()
    }

    // POSITION_NONE makes notifyDataSetChanged recreate every page, so updated tabs are shown.
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
