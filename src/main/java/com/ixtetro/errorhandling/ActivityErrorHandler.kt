/*
 * Implements ErrorHandler for an activity by giving the user feedback: a dialog on the activity's
 * fragment manager for unauthorized errors, and short toasts for generic and API errors.
 */
package com.ixtetro.errorhandling

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.R
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.NetworkUtils

class ActivityErrorHandler(private val activity: AppCompatActivity) : ErrorHandler {


    private fun showToast(@StringRes messageRes: Int) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun onUnauthorized() {

        BadRequestDialog.create("unauthorized")
            .show(activity.supportFragmentManager, "BadRequestDialog")
    }

    override fun onGenericError() {
        // A generic error shows the no-connection message when the device is offline and the
        // general failure message otherwise.
        if (!NetworkUtils.isConnected(activity)) {
            showToast(R.string.string_noInternetConnection)
        } else {
            showToast(R.string.somethingWentWrong)
        }
    }

    override fun onApiError(e: Throwable) {
        showToast(R.string.api_error)
    }

}
