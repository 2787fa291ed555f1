package com.ixtetro.base.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour a colour resource stands for in the context's theme (CategorySelectionTextView's tint). */
object ColorCompat {

    fun resolveColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)
}
