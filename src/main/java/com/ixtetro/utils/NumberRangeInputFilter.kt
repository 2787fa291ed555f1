package com.ixtetro.utils

import android.text.InputFilter
import android.text.Spanned

class NumberRangeInputFilter(private val min: Int, private val max: Int) : InputFilter {

    /**
     * Builds the text as it would be after the edit, e.g. dest "12", inserting "3" at end gives
     * "123".
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Remove the string out of destination that is to be replaced
        val newVal = dest.toString().substring(0, dstart) + source.subSequence(start, end).toString() + dest.toString().substring(dend)

        // Empty or non-numeric results such as "" or "-" fail parsing and the edit is rejected.
        try {
            if (isInRange(min, max, Integer.parseInt(newVal))) {
                return null
            }
        } catch (nfe: NumberFormatException) {
        }

        // Return empty string, removing the string triggering the filter
        return ""
    }

    /**
     * Accepts bounds in either order, inclusive at both ends.
     */
    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        return if (b > a) c in a..b else c in b..a
    }
}
