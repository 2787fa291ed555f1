package com.ixtetro.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Unit conversions on the screen's display metrics.
 */
object DimensionUtils {

    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
