/*
 * Shows a non-cancelable network error dialog whose message and retry action come from arguments
 * set by newInstance. onCreateDialog inflates the layout and binds its views before the dialog is
 * built, and onStart sizes the window once the dialog is showing. The retry button casts the
 * parent fragment to SelectClassFragment, so this dialog must be shown through that fragment's
 * child fragment manager.
 */
package com.ixtetro.ui.onboarding

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixtetro.R

class NetworkErrorDialogFragment : DialogFragment() {
    companion object Factory {
        fun newInstance(errorMsg: String, failedIn: String): NetworkErrorDialogFragment {
            val networkErrorDialog = NetworkErrorDialogFragment()

            //Pass data to bundle
            val args = Bundle()
            args.putString("error_msg", errorMsg)
            // failed_in picks the button's action in bindViews: class_ssc retries, add_public_user
            // shows the unauthorized dialog, and any other value only dismisses.
            args.putString("failed_in", failedIn)
            networkErrorDialog.arguments = args

            return networkErrorDialog
        }
    }

    private fun bindViews(view: View) {

        val errorMsg = view.findViewById<TextView>(R.id.textView_network_error_class)
        errorMsg.text = arguments!!.getString("error_msg")

        val tryAgainBtn = view.findViewById<TextView>(R.id.btn_network_error_class)
        tryAgainBtn.setOnClickListener {
            //retry logic
            if (arguments!!.getString("failed_in") == "class_ssc") {
                (parentFragment as SelectClassFragment).retry()
            } else if (arguments!!.getString("failed_in") == "add_public_user") {
                (parentFragment as SelectClassFragment).showUnauthorizedDialog()
            }

            dialog?.dismiss()
        }
    }

    private fun setDialogSize() {
        val displayMetrics = DisplayMetrics()
        activity?.apply {
            windowManager?.apply {
                defaultDisplay?.getMetrics(displayMetrics)
            }
        }
        // Width leaves 100 pixels of margin and height takes 60% of the screen, so a 1080x1920
        // display gives a 980x1152 window.
        val width = displayMetrics.widthPixels - 100
        val height = (displayMetrics.heightPixels * 0.6).toInt()
        dialog?.apply {
            window?.setLayout(width, height)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_network_error_onboarding_class, null)

        builder.run {
            setView(dialogView)
            setCancelable(false)
        }
        // Both the builder and the fragment are marked non-cancelable, so back presses and outside
        // taps leave the dialog open and only the button closes it.
        isCancelable = false
        bindViews(dialogView)

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
