package com.ixtetro.utils

import android.content.Context
import android.util.TypedValue

/**
 * Converts dp to pixels with a context's display metrics.
 */
object DimensionConverter {

    val instance: DimensionConverter get() = this

    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun dpTopx(dp: Float, context: Context): Float = dpToPx(dp, context)
}
