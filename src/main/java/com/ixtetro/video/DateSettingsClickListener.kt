/*
 * Opens the system date settings screen through the fragment, so any result returns to the
 * fragment with request code 0, and then dismisses the dialog.
 */
package com.ixtetro.video

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View

internal class DateSettingsClickListener(
    private val dialog: Dialog,
    private val fragment: VideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), 0)
        dialog.dismiss()
    }
}
