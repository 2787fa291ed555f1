/*
 * ViewPager adapter that shows each string of list as one text page, inflating a fresh item layout
 * per page and removing it when the pager drops it. The page count follows list alone, so
 * pageTitleList may be shorter, and a missing title becomes an empty string.
 */
package com.ixtetro.bounty.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ixtetro.R

class BountyInfoPagerAdapter(private val mContext: Context,
                             private val list: List<String>,
                             private val pageTitleList: List<String>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount() = list.size

    override fun getPageTitle(position: Int) = pageTitleList.getOrNull(position) ?: ""

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is false because the layout is added to the container by hand below and is
        // also returned as the page's key object.
        val layout = inflater.inflate(R.layout.item_bounty_info, container, false) as ViewGroup
        val textView = layout.findViewById<TextView>(R.id.textView)
        textView.text = list.getOrNull(position) ?: ""
        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
