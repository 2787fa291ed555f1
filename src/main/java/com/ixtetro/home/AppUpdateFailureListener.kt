/*
 * Turns off IxteTro's flexible app-update flag whenever a Play Core update task reports a failure.
 */
package com.ixtetro.home

import com.ixtetro.IxteTro
import com.google.android.play.core.tasks.OnFailureListener

internal object AppUpdateFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        IxteTro.INSTANCE.updateFlexibleAppUpdate(false)
    }
}
