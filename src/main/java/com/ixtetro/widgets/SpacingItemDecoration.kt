/*
 * Sets spacing around RecyclerView items so that shared edges get the gap once and the outer edges
 * also get it. Each item's offsets come from its adapter position and the item count. The layout
 * kind is either given or detected from the layout manager on first use and then kept.
 */
package com.ixtetro.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private var layoutType: Int = -1,
) : RecyclerView.ItemDecoration() {
    companion object {
        private const val VERTICAL_LAYOUT = 0
        private const val HORIZONTAL_LAYOUT = 1
        private const val GRID_LAYOUT = 2
        private const val VERTICAL_CENTER = 3
        private const val NONE = -1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildViewHolder(view).adapterPosition
        val itemCount = state.itemCount

        applyOffsets(outRect, parent.layoutManager, position, itemCount)
    }

    private fun applyOffsets(outRect: Rect, layoutManager: RecyclerView.LayoutManager?, position: Int, itemCount: Int) {
        if (layoutType == NONE) {
            layoutType = detectLayoutType(layoutManager)
        }

        when (layoutType) {
            HORIZONTAL_LAYOUT -> {
                outRect.left = spacing
                // Only the last item adds a right inset, so neighbours are one spacing apart
                // rather than two.
                outRect.right = if (position == itemCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = spacing
            }
            VERTICAL_LAYOUT -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = if (position == itemCount - 1) spacing else 0
            }
            GRID_LAYOUT -> {
                // If the grid kind is given but the manager is not a grid, the rect is left as
                // passed in.
                if (layoutManager is GridLayoutManager) {
                    val columns = layoutManager.spanCount
                    // Number of rows, counting a partly filled last row
                    val row = (itemCount + columns - 1) / columns

                    outRect.left = spacing
                    // For example, 7 items in 3 columns give 3 rows. Position 5 is in the last
                    // column (5 % 3 = 2), so it gets a right inset. Position 6 is in the last row
                    // (6 / 3 = 2), so it gets a bottom inset.
                    outRect.right = if (position % columns == columns - 1) spacing else 0
                    outRect.top = spacing
                    outRect.bottom = if (position / columns == row - 1) spacing else 0
                }
            }
            VERTICAL_CENTER -> {
                // Centered vertical lists get no side insets, only the vertical gaps.
                outRect.left = 0
                outRect.right = 0
                outRect.top = spacing
                outRect.bottom = if (position == itemCount - 1) spacing else 0
            }
        }
    }

    private fun detectLayoutType(layoutManager: RecyclerView.LayoutManager?): Int {
        // Grid must be matched before the scroll-direction test, which a grid manager would also
        // pass.
        return when (layoutManager) {
            is GridLayoutManager -> GRID_LAYOUT
            else -> {
                // A null layout manager throws here through the non-null assertion.
                if (layoutManager!!.canScrollVertically()) VERTICAL_LAYOUT else HORIZONTAL_LAYOUT
            }
        }
    }
}
