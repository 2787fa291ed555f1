/*
 * Pager adapter for four bounty feed tabs, each a BountyFeedFragment created once with its own
 * list key. fragments and titles are matched by index, so both lists must keep the same length and
 * order.
 */
package com.ixtetro.bounty.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixtetro.bounty.bountyfeed.ui.BountyFeedFragment

class BountyPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    private val fragments: List<Fragment> = listOf(
        BountyFeedFragment.newInstance("allBountyListingPage"),
        BountyFeedFragment.newInstance("myQuestionsBountyList"),
        BountyFeedFragment.newInstance("mySolutionsBountyList"),
        BountyFeedFragment.newInstance("wantToSolveBountyList")
    )

    private val titles = listOf("All", "My Questions", "My Solutions", "Favorites")

    override fun getCount() = fragments.size

    /**
     * titles is indexed directly, so a position past its end throws instead of returning an empty
     * title.
     */
    override fun getPageTitle(position: Int) = titles[position]

    // Returns the fragment shown on the given page
    override fun getItem(position: Int): Fragment = fragments[position]

    companion object {

    }
}
