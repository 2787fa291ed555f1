/*
 * Supplies the invite pager's two fragments in a fixed order, invite details at position 0 and
 * how-it-works at 1. The activity's navigation handling relies on this order.
 */
package com.ixtetro.invitefriend.invitehome.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixtetro.invitefriend.howitwork.InviteHowItWorkFragment
import com.ixtetro.invitefriend.invitedetail.ui.InviteDetailFragment

class InviteTabsAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Both fragments are created once with the adapter, and getItem returns these same instances
     * every time.
     */
    private val fragments = listOf(
            InviteDetailFragment.newInstance(),
            InviteHowItWorkFragment.newInstance()
    )

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
