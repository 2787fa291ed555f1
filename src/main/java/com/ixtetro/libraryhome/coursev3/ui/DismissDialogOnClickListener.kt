/*
 * Dismisses the held dialog on any click; the clicked view is ignored.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.app.Dialog
import android.view.View

class DismissDialogOnClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
