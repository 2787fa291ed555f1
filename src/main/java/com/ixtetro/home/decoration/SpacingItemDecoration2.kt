/*
 * Computes per-item RecyclerView offsets: getItemOffsets looks up the view's adapter position and
 * the state's total item count, and applyOffsets turns them into the rect's edges.
 */
package com.ixtetro.home.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration2(private val space: Int) : RecyclerView.ItemDecoration() {
    // Space before the first item, after the last one, and above and below every item
    private fun applyOffsets(rect: Rect, position: Int, count: Int) {
        // With a single item, position 0 is also count - 1, so that item gets space on both the
        // left and the right.
        rect.left = if (position == 0) {
            space
        } else {
            0
        }

        rect.right = if (position == count - 1) {
            space
        } else {
            0
        }

        rect.bottom = space
        rect.top = space
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        applyOffsets(outRect, parent.getChildViewHolder(view).adapterPosition, state.itemCount)
    }

}
