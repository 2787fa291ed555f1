/*
 * Behaves like DismissClickListener: any click dismisses the held dialog, and the view argument is
 * unused.
 */
package com.ixtetro.video

import android.app.Dialog
import android.view.View

internal class DismissClickListenerAlt(
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
