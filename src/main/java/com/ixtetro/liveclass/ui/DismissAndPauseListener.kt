/*
 * Flags the activity as dismissed and closes the dialog, but pauses the video instead of finishing
 * the activity.
 */
package com.ixtetro.liveclass.ui

import android.app.Dialog
import android.view.View

class DismissAndPauseListener(private val dialog: Dialog, private val activity: LiveClassActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        LiveClassActivity.setDismissed(activity, true)
        dialog.dismiss()
        activity.pauseVideo()
    }
}
