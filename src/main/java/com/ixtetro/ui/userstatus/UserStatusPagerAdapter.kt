/*
 * Pages through a list of user statuses, with one StatusDetailFragment per position. Each fragment
 * gets the shared navigation listener, the source string and its own position as header. Only the
 * current page is resumed. FragmentPagerAdapter calls getItem only when it holds no fragment for
 * that position yet.
 */
package com.ixtetro.ui.userstatus

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixtetro.data.remote.models.userstatus.UserStatus

class UserStatusPagerAdapter(
        fm: FragmentManager,
        private val source: String,
        private val statusList: ArrayList<UserStatus>,
        private val onStatusListPositionChangeListener: StatusDetailFragment.StatusNavigationListener
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return statusList.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment : StatusDetailFragment= StatusDetailFragment.newInstance(source, statusList[position])
        // These are set on the instance after newInstance, so they live only as long as this
        // fragment object.
        fragment.listener = onStatusListPositionChangeListener
        fragment.header = position
        fragment.source = source
        return fragment
    }
}
