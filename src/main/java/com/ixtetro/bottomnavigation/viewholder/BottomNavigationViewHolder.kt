/*
 * Binds one bottom navigation entry to its row view: the title text, an icon loaded from a URL and
 * the selected state. A tap is reported to the shared action listener as a BottomNavItem.
 */
package com.ixtetro.bottomnavigation.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BottomNavItem
import com.ixtetro.bottomnavigation.model.BottomNavigationItemData

class BottomNavigationViewHolder(containerView: View) : ActionViewHolder<BottomNavigationItemData>(containerView) {
    override fun bind(data: BottomNavigationItemData) {
        with(itemView) {
            findViewById<TextView>(R.id.tvNavTitle).text = data.title.orEmpty()
            AppUtils.loadImageUrl(findViewById<ImageView>(R.id.ivNavIcon), data.icon.orEmpty())
            isSelected = data.isSelected

            setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so the reported
                // index is the row's current place in the layout. With no listener set, a tap does
                // nothing.
                actionListener?.handle(BottomNavItem(data, layoutPosition))
            }
        }
    }
}
