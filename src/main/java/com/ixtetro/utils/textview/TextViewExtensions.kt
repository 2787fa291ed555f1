/*
 * TextView extensions that set color and size from optional strings, ignored when null or empty,
 * plus underlining.
 */
package com.ixtetro.utils.textview

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

fun TextView.applyTextColor(s: String?) {
    if (!s.isNullOrEmpty()) {
        this.setTextColor(Color.parseColor(s))
    }
}

fun TextView.applyTextSize(s: String?) {
    if (!s.isNullOrEmpty()) {
        // The setter treats the number as sp.
        this.textSize = s.toFloat()
    }
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
