package com.ixtetro.matchquestion.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel2

/**
 * The "no good answer" feedback of the match page: shows the failure form's texts that the server
 * sends (title, content, hint) and sends what the student writes, under [feedbackTag], through the
 * page's MatchQuestionViewModel2.
 */
class MatchPageFeedbackDialog : DialogFragment() {

    companion object {
        fun newInstance(feedbackTag: String, allowFeedback: Boolean) = MatchPageFeedbackDialog().apply {
            arguments = bundleOf("feedback_tag" to feedbackTag, "allow_feedback" to allowFeedback)
        }
    }

    private lateinit var viewModel: MatchQuestionViewModel2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The page's view model, which its activity's factory made.
        viewModel = ViewModelProvider(requireActivity()).get(MatchQuestionViewModel2::class.java)
        val input = EditText(requireContext()).apply { setHint(R.string.match_feedback_hint) }
        val allowFeedback = arguments?.getBoolean("allow_feedback") ?: true
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.match_feedback_hint)
            // A message from the start keeps the message's view, which the server's content fills once it comes.
            .setMessage("")
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .apply {
                if (allowFeedback) {
                    setPositiveButton(android.R.string.ok) { _, _ ->
                        viewModel.submitMatchFeedback(arguments?.getString("feedback_tag").orEmpty(), input.text.toString())
                    }
                }
            }
            .create()
        viewModel.matchFailureOptionLiveData.observe(this) {
            if (it is Resource.Success) {
                dialog.setTitle(it.data.title)
                dialog.setMessage(it.data.content)
                input.hint = it.data.hint
            }
        }
        viewModel.fetchMatchFailureOptions()
        return dialog
    }
}
