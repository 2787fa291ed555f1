package com.ixtetro.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixtetro.R

/**
 * Tells the student that the server refused the request; the reason ("unauthorized" when the
 * session is no longer valid) stays in its arguments. It only informs; signing in again is left to
 * the login screens.
 */
class BadRequestDialog : DialogFragment() {

    companion object {
        private const val ARG_TYPE = "type"

        @JvmStatic
        @JvmOverloads
        fun newInstance(type: String = ""): BadRequestDialog = BadRequestDialog().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type) }
        }

        @JvmStatic
        fun create(type: String): BadRequestDialog = newInstance(type)
    }

    /** The same dialog under the name the homework screens open it by. */
    object ErrorDialog {
        @JvmStatic
        fun newInstance(type: String): BadRequestDialog = BadRequestDialog.newInstance(type)

        /** The same dialog as the topic booster under a video opens it. */
        object DialogFactory {
            @JvmStatic
            fun create(type: String): BadRequestDialog = BadRequestDialog.newInstance(type)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.somethingWentWrong)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
