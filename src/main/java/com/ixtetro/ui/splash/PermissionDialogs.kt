/*
 * Created through newInstance, which stores the message in the arguments bundle so it is still
 * there when the fragment is recreated. onCreateDialog reads the message back and builds an
 * AlertDialog. OK opens this app's details page in the system settings, and Cancel only dismisses
 * the dialog.
 */
package com.ixtetro.ui.splash

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment

/**
 * Tells why a permission that was refused for good is needed, and offers the app's settings,
 * where it can still be granted.
 */
class PermissionDialogs : DialogFragment() {

    /**
     * With no arguments, or no message in them, the dialog shows an empty message.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(MESSAGE).orEmpty())
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", requireContext().packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        private const val MESSAGE = "message"

        // Use this rather than the bare constructor; otherwise the message is missing.
        fun newInstance(message: String): PermissionDialogs =
            PermissionDialogs().apply { arguments = Bundle().apply { putString(MESSAGE, message) } }
    }
}
