package com.ixtetro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixtetro.R

/**
 * Says that a request failed for want of a connection; the student closes it and tries again.
 */
class NetworkErrorDialog : DialogFragment() {

    companion object {
        fun newInstance() = NetworkErrorDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.string_noInternetConnection)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
