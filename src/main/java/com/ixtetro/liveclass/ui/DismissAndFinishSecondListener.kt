/*
 * Flags the activity as dismissed before closing the dialog and finishing the activity, in one
 * click handler.
 */
package com.ixtetro.liveclass.ui

import android.app.Dialog
import android.view.View

class DismissAndFinishSecondListener(
    private val dialog: Dialog,
    private val activity: LiveClassActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LiveClassActivity.setDismissed(activity, true)
        dialog.dismiss()
        activity.finish()
    }
}
