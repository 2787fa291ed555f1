/*
 * Builds badge-screen view holders from a RecyclerView view type by inflating a data-binding
 * layout into the parent without attaching it, because RecyclerView adds the row itself.
 */
package com.ixtetro.gamification.badgesscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder

class BadgeViewHolderFactory(
    private val recyclerViewPool: RecyclerView.RecycledViewPool
) {
    fun createViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<*> {
        // The view type is a layout id: item_badge_header gives a header holder, and any other
        // value falls back to a badge row.
        return when (viewType) {
            R.layout.item_badge_header -> BadgeHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_badge_header, parent, false
                )
            )
            else -> BadgeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_badge, parent, false
                )
            )
        }
    }
}
