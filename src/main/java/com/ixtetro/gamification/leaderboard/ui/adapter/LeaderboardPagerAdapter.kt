/*
 * Backs a ViewPager: the page count comes from the fragment list, and each title comes from the
 * title list at the same position.
 */
package com.ixtetro.gamification.leaderboard.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/** The leaderboard's tabs: one fragment per title, replaced together by [setData]. */
class LeaderboardPagerAdapter(
        fragmentManager: FragmentManager,
        private var titles: List<String>,
        private var fragments: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager) {

    fun setData(titles: List<String>, fragments: List<Fragment>) {
        this.titles = titles
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getCount() = fragments.size

    /**
     * titles must be at least as long as fragments, or this lookup runs past its end.
     */
    override fun getPageTitle(position: Int) = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
     * fragments passed to setData actually appear.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
