/*
 * A task failure listener that prints the exception's stack trace to standard error and continues.
 */
package com.ixtetro.matchquestion.viewmodel

import com.google.android.gms.tasks.OnFailureListener

object PrintStackTraceFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }
}
