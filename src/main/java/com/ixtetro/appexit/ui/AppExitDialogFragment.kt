/*
 * The prompt's texts, image and deeplink travel as fragment arguments set by newInstance and are
 * read back in onViewCreated, where blank values leave the layout's own texts. Both buttons first
 * store the do-not-ask choice through the view model, then log their event. Stay opens the
 * deeplink and dismisses; leave dismisses and finishes the task's activities.
 */
package com.ixtetro.appexit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.BaseDialogFragment
import com.ixtetro.R
import com.ixtetro.appexit.AppExitViewModel
import com.ixtetro.data.remote.models.AppExitDialogData
import com.ixtetro.loadImage

/**
 * The prompt that back on the home tab shows: it offers to keep learning (opening the prompt's
 * deeplink, if it has one) or to leave the app, and can be turned off for good.
 */
class AppExitDialogFragment : BaseDialogFragment() {

    private lateinit var viewModel: AppExitViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_app_exit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AppExitViewModel::class.java]
        // Throws unless the fragment was built through newInstance or given arguments otherwise.
        val args = requireArguments()
        // A missing or blank title keeps the layout's default title; the two buttons below follow
        // the same rule.
        args.getString(ARG_TITLE)?.takeIf { it.isNotBlank() }?.let {
            view.findViewById<TextView>(R.id.textViewAppExitTitle).text = it
        }
        view.findViewById<TextView>(R.id.textViewAppExitDescription).text = args.getString(ARG_DESCRIPTION).orEmpty()
        view.findViewById<ImageView>(R.id.imageViewAppExit).loadImage(args.getString(ARG_IMAGE_URL))
        val stay = view.findViewById<Button>(R.id.buttonAppExitStay)
        args.getString(ARG_STAY_TEXT)?.takeIf { it.isNotBlank() }?.let { stay.text = it }
        val leave = view.findViewById<Button>(R.id.buttonAppExitLeave)
        args.getString(ARG_EXIT_TEXT)?.takeIf { it.isNotBlank() }?.let { leave.text = it }
        val doNotAsk = view.findViewById<CheckBox>(R.id.checkBoxAppExitDoNotAsk)

        // Logged each time the view is created, which includes a recreation of the prompt.
        viewModel.logEvent("app_exit_popup_shown", hashMapOf())
        stay.setOnClickListener {
            applyDoNotAsk(doNotAsk)
            // A missing deeplink is logged as an empty string.
            viewModel.logEvent("app_exit_popup_stay", hashMapOf("deeplink" to args.getString(ARG_DEEPLINK).orEmpty()))
            // A blank deeplink only dismisses the prompt.
            args.getString(ARG_DEEPLINK)?.takeIf { it.isNotBlank() }?.let { deeplinkAction.performAction(requireContext(), it) }
            dismissAllowingStateLoss()
        }
        leave.setOnClickListener {
            applyDoNotAsk(doNotAsk)
            viewModel.logEvent("app_exit_popup_exit", hashMapOf())
            dismissAllowingStateLoss()
            // Finishes this activity and those below it in the task that share its affinity, not
            // only the prompt.
            requireActivity().finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen's width: a window wrapping the prompt took the check box's width and cut the texts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun applyDoNotAsk(doNotAsk: CheckBox) {
        // Unchecked leaves the setting as it is; the prompt never turns itself back on here.
        if (doNotAsk.isChecked) viewModel.setAppExitEnabled(false)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_STAY_TEXT = "stay_button_text"
        private const val ARG_DEEPLINK = "deeplink"
        private const val ARG_EXIT_TEXT = "exit_button_text"

        /**
         * Keys the data's fields by the ARG_ names above; null fields are stored as null and read
         * back as missing.
         */
        fun newInstance(data: AppExitDialogData): AppExitDialogFragment = AppExitDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to data.title,
                ARG_DESCRIPTION to data.description,
                ARG_IMAGE_URL to data.imageUrl,
                ARG_STAY_TEXT to data.stayButtonText,
                ARG_DEEPLINK to data.deeplink,
                ARG_EXIT_TEXT to data.exitButtonText
            )
        }
    }
}
