/*
 * Resolves a colour resource to its colour value for this context, through ContextCompat.
 */
package com.ixtetro.base.extension

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorRes(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)
