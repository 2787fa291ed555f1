package com.ixtetro.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid that fits as many columns of COLUMN_WIDTH_DP as its width holds (at least one).
 */
class AutofitRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val gridLayoutManager = GridLayoutManager(context, 1)

    init {
        layoutManager = gridLayoutManager
    }

    // The columns are counted from the width offered before the grid measures (and so lays out) its items.
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val columnWidth = (COLUMN_WIDTH_DP * resources.displayMetrics.density).toInt()
        gridLayoutManager.spanCount = maxOf(1, MeasureSpec.getSize(widthSpec) / columnWidth)
        super.onMeasure(widthSpec, heightSpec)
    }

    private companion object {
        const val COLUMN_WIDTH_DP = 80
    }
}
