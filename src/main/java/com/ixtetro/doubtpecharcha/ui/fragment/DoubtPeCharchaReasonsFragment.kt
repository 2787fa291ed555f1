/*
 * Lists the unsolved-doubt reasons held by the activity's P2pChatViewModel; tapping one sends a
 * RatingSubmitted carrying only that reason to the host activity, if it is an ActionHandler, then
 * calls the listener's dismiss.
 */
package com.ixtetro.doubtpecharcha.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.RatingSubmitted
import com.ixtetro.injection.cache.P2pChatViewModel

/**
 * Why the doubt stayed unsolved: one of the room's reasons (they come with its members) goes to
 * the room as the feedback's reason, then the host leaves.
 */
class DoubtPeCharchaReasonsFragment : DialogFragment() {

    interface ReasonsListener {
        fun dismiss()
    }

    private var listener: ReasonsListener? = null

    fun setListener(listener: ReasonsListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once, when the dialog is built, from the view model scoped to the activity; if no
        // reasons have arrived yet the list is empty and later ones do not appear.
        val reasons = ViewModelProvider(requireActivity()).get(P2pChatViewModel::class.java)
            .reasons.value.orEmpty().toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.p2p_reasons_title)
            .setItems(reasons) { _, which ->
                @Suppress("UNCHECKED_CAST")
                (activity as? ActionHandler<BaseAction>)?.handle(RatingSubmitted(null, null, reasons[which]))
                // Runs after the handle call; which indexes the same array the dialog shows, so
                // the reason sent is the tapped row.
                listener?.dismiss()
            }
            .create()
    }

    companion object {
        fun newInstance() = DoubtPeCharchaReasonsFragment()
    }
}
