package com.ixtetro.home.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * The gap between the pages of a snapping horizontal list (the home banners): each page gets
 * spacing on its left, and the last one on its right too, so a snapped page sits between equal
 * gaps.
 */
class SpacingItemDecoration(private val spacing: Int, private val snapHelper: SnapHelper) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = if (position == state.itemCount - 1) spacing else 0
    }
}
