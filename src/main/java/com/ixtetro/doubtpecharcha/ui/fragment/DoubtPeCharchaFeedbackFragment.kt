package com.ixtetro.doubtpecharcha.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixtetro.R

/**
 * The doubt room's sheet for the host's question on leaving: was the doubt solved (rate the helpers) or not (say why).
 */
class DoubtPeCharchaFeedbackFragment : DialogFragment() {

    interface FeedbackListener {
        fun onRatingClicked()
        fun showReasonsDialog()
    }

    private var listener: FeedbackListener? = null

    fun setListener(listener: FeedbackListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.p2p_feedback_title)
            .setMessage(R.string.p2p_feedback_message)
            .setPositiveButton(R.string.p2p_solved) { _, _ -> listener?.onRatingClicked() }
            .setNegativeButton(R.string.p2p_not_solved) { _, _ -> listener?.showReasonsDialog() }
            .create()

    companion object {
        fun newInstance() = DoubtPeCharchaFeedbackFragment()
    }
}
