/*
 * Click listener that dismisses the dialog it was given, whichever view is clicked.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
