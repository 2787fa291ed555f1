package com.ixtetro.utils

import android.content.Context

/**
 * Runs a block with a context that may be gone (a fragment's context after it was detached).
 */
object ContextUtils {

    /** Runs [block] with [context] when there is one; does nothing otherwise. */
    fun runWithContext(context: Context?, block: (Context) -> Unit) {
        if (context != null) block(context)
    }
}
