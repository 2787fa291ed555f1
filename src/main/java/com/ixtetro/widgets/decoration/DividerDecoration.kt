/*
 * Reserves a gap of thickness pixels after each item except the adapter's last, and paints that
 * gap with one shared Paint. getItemOffsets makes the room and onDraw fills that same rectangle,
 * so both must agree on orientation and size.
 */
package com.ixtetro.widgets.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a one-pixel line of the given colour after each item but the last: below it in a vertical
 * list, to its right in a horizontal one.
 */
class DividerDecoration(color: Int, private val thickness: Int = 1) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items the last position is 4, so items 0 to 3 get a gap; with no adapter the last
        // position is -1.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) return
        if (isHorizontal(parent)) outRect.right = thickness else outRect.bottom = thickness
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == last) continue
            // In a horizontal list the strip lies right of the child, over its height; in a
            // vertical list it lies below, over its width.
            if (isHorizontal(parent)) {
                canvas.drawRect(child.right.toFloat(), child.top.toFloat(),
                    (child.right + thickness).toFloat(), child.bottom.toFloat(), paint)
            } else {
                canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(),
                    child.right.toFloat(), (child.bottom + thickness).toFloat(), paint)
            }
        }
    }

    /**
     * Only a LinearLayoutManager or a subclass can report horizontal; any other manager, or none,
     * counts as vertical.
     */
    private fun isHorizontal(parent: RecyclerView): Boolean =
        (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation ==
            RecyclerView.HORIZONTAL
}
